/*
 * Adds no members to CrashesDirectoryProvider; instances go to the library's reporter
 * constructors.
 */
package app.reporting2;

import com.yandex.metrica.rtm.client.CrashesDirectoryProvider;

public final class EmptyCrashesDirectoryProvider implements CrashesDirectoryProvider {

}
