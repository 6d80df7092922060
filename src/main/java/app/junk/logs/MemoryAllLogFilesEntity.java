/*
 * Value type summing all log files: how many there are and their total size in bytes, compared and
 * hashed on both fields.
 */
package app.junk.logs;

public final class MemoryAllLogFilesEntity {

    public final int totalLogFiles;

    public final long totalMemoryInBytes;

    public MemoryAllLogFilesEntity(int totalLogFiles, long totalMemoryInBytes) {
        this.totalLogFiles = totalLogFiles;
        this.totalMemoryInBytes = totalMemoryInBytes;
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.a_2.d("MemoryAllLogFilesEntity(totalLogFiles=")
                .append(totalLogFiles).append(", totalMemoryInBytes=");
        return com.google.android.gms.internal.ads.a_2.d(builder, totalMemoryInBytes, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryAllLogFilesEntity)) {
            return false;
        }
        MemoryAllLogFilesEntity entity = (MemoryAllLogFilesEntity) other;
        if (totalLogFiles != entity.totalLogFiles) {
            return false;
        }
        return totalMemoryInBytes == entity.totalMemoryInBytes;
    }

    @Override
    public final int hashCode() {
        // Example: 2 files and 4096 bytes give 2 * 31 + 4096 = 4158; sizes past 32 bits are folded
        // by XOR of their high and low halves.
        return totalLogFiles * 31 + (int) (totalMemoryInBytes ^ totalMemoryInBytes >>> 32);
    }
}
