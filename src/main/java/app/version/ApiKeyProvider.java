package app.version;

/**
 * One library's name and version, as listed in the user-agent string. LibraryVersion is the value
 * class.
 */
public abstract class ApiKeyProvider {
  public abstract String getLibraryName();

  public abstract String getVersion();
}
