/*
 * Supplies two ScannedApplication lists, one of installed apps and one cached.
 */
package antivirus;

import java.util.List;

public interface AppListProvider {
    List<ScannedApplication> getInstalledApps();

    List<ScannedApplication> getCachedApps();
}
