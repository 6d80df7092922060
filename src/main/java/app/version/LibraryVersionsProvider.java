package app.version;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Implementation of {@link UserAgentProvider} that reports all registered libraries.
 */
public final class LibraryVersionsProvider implements UserAgentPublisher {
  /**
   * Formatted once at construction from the initial libraries. Later registrations are read from
   * registry on each call.
   */
  public final String versionString;
  public final ContainerHolder registry;

  /** Implementation for {@link UserAgentProvider#getUserAgent()} in the SDK. */
  @Override
  public String getUserAgent() {
    ContainerHolder holder = registry;
    Set libraries;
    synchronized ((Set) holder.store) {
      libraries = Collections.unmodifiableSet(new LinkedHashSet((Set) holder.store));
    }
    // With nothing registered later, the base string is returned alone, with no trailing space.
    if (libraries.isEmpty()) {
      return versionString;
    }
    StringBuilder builder = new StringBuilder().append(versionString).append(' ');
    ContainerHolder currentHolder = registry;
    Set registered;
    synchronized ((Set) currentHolder.store) {
      registered = Collections.unmodifiableSet(new LinkedHashSet((Set) currentHolder.store));
    }
    // For example, base "a/1" and registered {b/2} give "a/1 b/2".
    return builder.append(formatVersions(registered)).toString();
  }

  /**
   * @param apiKeyProviders the libraries formatted into the base version string
   * @param registry the holder of the libraries registered later
   */
  public LibraryVersionsProvider(
      Set<ApiKeyProvider> apiKeyProviders,
      ContainerHolder registry

  ) {
    this.versionString = formatVersions(apiKeyProviders);
    this.registry = registry;

  }

  /**
   * Formats the given library versions into library_name/version library_name/version.
   *
   * @param libraryVersions that will be formated.
   */
  public static String formatVersions(Set<ApiKeyProvider> libraryVersions) {
    StringBuilder versionsBuilder = new StringBuilder();
    Iterator<ApiKeyProvider> libraryVersionsIterator = libraryVersions.iterator();
    while (libraryVersionsIterator.hasNext()) {
      ApiKeyProvider libraryVersion = libraryVersionsIterator.next();
      versionsBuilder.append(libraryVersion.getLibraryName());
      versionsBuilder.append('/');
      versionsBuilder.append(libraryVersion.getVersion());
      if (libraryVersionsIterator.hasNext()) {
        versionsBuilder.append(' ');
      }
    }
    return versionsBuilder.toString();
  }
}
