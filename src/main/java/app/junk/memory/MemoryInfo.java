/*
 * A value pair of a package count and a total byte size, with equality and hashing over both
 * fields.
 */
package app.junk.memory;

public final class MemoryInfo {
  public final int totalPackages;
  public final long totalMemoryInBytes;

  @Override public final String toString() {
    StringBuilder sb = android.support.v4.media.a_2.d("MemoryAllPackagesEntity(totalPackages=");
    sb.append(totalPackages);
    sb.append(", totalMemoryInBytes=");
    return com.google.android.gms.internal.ads.a_2.d(sb, totalMemoryInBytes, ')');
  }

  public MemoryInfo(int totalPackages, long totalMemoryInBytes) {
    this.totalPackages = totalPackages;
    this.totalMemoryInBytes = totalMemoryInBytes;
  }

  @Override public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MemoryInfo)) {
      return false;
    }
    MemoryInfo other2 = (MemoryInfo) other;
    if (totalPackages != other2.totalPackages) {
      return false;
    }
    // The byte totals are compared as raw longs, so they must match exactly.
    if (totalMemoryInBytes != other2.totalMemoryInBytes) {
      return false;
    }
    return true;
  }

  @Override public final int hashCode() {
    // Folds the long into an int by XOR of its upper and lower halves, then adds 31 times the
    // count; for example, 2 packages and 5 bytes give 2*31 + (5 ^ 0) = 67.
    return (totalPackages * 31) + ((int) (totalMemoryInBytes ^ (totalMemoryInBytes >>> 32)));
  }
}
