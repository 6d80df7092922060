/*
 * Value object pairing a library name with a version string. Both are checked for null at
 * construction. Equality accepts any ApiKeyProvider and compares its name and version through the
 * getters. The hash multiplies by 1000003 and XORs in each field's hash in turn.
 */
package app.version;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * A simple POJO Class to store a single library's version.
 */
public final class LibraryVersion extends ApiKeyProvider {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    // The null-check message names the field, so a failure shows which argument was missing.
    Objects.requireNonNull(libraryName, "Null libraryName");
    this.libraryName = libraryName;
    Objects.requireNonNull(version, "Null version");
    this.version = version;
  }

  @Override
  @Nonnull
  public String getLibraryName() {
    return libraryName;
  }

  @Override
  @Nonnull
  public String getVersion() {
    return version;
  }

  @Override
  public String toString() {
    return "LibraryVersion{" + "libraryName=" + libraryName + ", " + "version=" + version + "}";
  }

  @Override
  public boolean equals(Object o) {
    if ((o == this)) {
      return true;
    }
    if (o instanceof ApiKeyProvider) {
      ApiKeyProvider that = (ApiKeyProvider) o;
      return libraryName.equals(that.getLibraryName()) && version.equals(that.getVersion());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1 keeps the name's position significant: swapping name and version changes the
    // hash.
    int h = 1;
    h *= 1000003;
    h ^= libraryName.hashCode();
    h *= 1000003;
    h ^= version.hashCode();
    return h;
  }
}
