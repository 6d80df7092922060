/*
 * Declares storage that saves and returns a set of app package names.
 */
package app.data;

import java.util.Set;

public interface AppSelectionStore {

void setPackages(Set<String> packages);

Set<String> getPackages();
}
