package app.version;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;
import components.RestrictedComponentContainer;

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
    String version = extractor.extract((Context) ((RestrictedComponentContainer) container).get(Context.class));
    return new LibraryVersion(libraryName, version);
  }
}
