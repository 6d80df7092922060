package app.version;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public final class LibraryVersionComponent {
  /**
   * Returns a component that registers a single library's name and version.
   *
   * @param libraryName the public name of the library, to be reported
   * @param version the version of the library
   */
  public static Component<?> create(String libraryName, String version) {
    // Built eagerly, so a null name or version fails here. Every resolution returns this same
    // instance.
    LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
    Component.Builder builder = Component.builder(ApiKeyProvider.class);
    builder.type = 1;
    builder.factory = container -> libraryVersion;
    return builder.build();
  }

  /** Creates a version of a register that can only be initialized in an Android context. */
  public static Component<?> createWithContext(
      String libraryName, VersionExtractor<Context> extractor
  ) {
    Component.Builder builder = Component.builder(ApiKeyProvider.class);
    builder.type = 1;
    builder.add(new Dependency(Context.class, 1, 0));
    // Extraction is deferred until the component is created, because it needs the declared Context
    // dependency.
    builder.factory = new LibraryVersionRegistrar(libraryName, extractor);
    return builder.build();
  }

  public interface VersionExtractor<T> {
    String extract(T source);
  }
}
