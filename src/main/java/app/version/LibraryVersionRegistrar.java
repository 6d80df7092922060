/*
 * Component factory that builds a LibraryVersion lazily, once a Context is available from the
 * container.
 */
package app.version;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.RestrictedComponentContainer;

public final class LibraryVersionRegistrar implements ComponentFactory {
  public final String name;
  public final LibraryVersionComponent.VersionExtractor extractor;

  public LibraryVersionRegistrar(String name, LibraryVersionComponent.VersionExtractor extractor) {
    this.name = name;
    this.extractor = extractor;
  }

  @Override
  public Object create(ComponentContainer container) {
    String libraryName = name;
    // The container must be a RestrictedComponentContainer or the cast throws; a null version from
    // the extractor fails in the LibraryVersion constructor.
    String version = extractor.extract((Context) ((RestrictedComponentContainer) container).get(Context.class));
    return new LibraryVersion(libraryName, version);
  }
}
