/*
 * Immutable value pair of an APK file count and a total size in bytes. Equality, hashing and the
 * text form all compare or print both fields.
 */
package app.apk;

public final class MemoryAllApkFilesEntity {
    public final int totalApkFiles;
    public final long totalMemoryInBytes;

    public MemoryAllApkFilesEntity(int totalApkFiles, long totalMemoryInBytes) {
        super();
        this.totalApkFiles = totalApkFiles;
        this.totalMemoryInBytes = totalMemoryInBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MemoryAllApkFilesEntity)) {
            return false;
        } else {
            MemoryAllApkFilesEntity otherEntity = (MemoryAllApkFilesEntity)other;
            if (this.totalApkFiles != otherEntity.totalApkFiles) {
                return false;
            } else {
                return this.totalMemoryInBytes == otherEntity.totalMemoryInBytes;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The count times 31, plus the byte total folded to an int by XOR of its high and low 32
        // bits. For example, 2 files and 4096 bytes give 62 + 4096 = 4158.
        int result = this.totalApkFiles * 31;
        long memory = this.totalMemoryInBytes;
        return result + (int) (memory ^ memory >>> 32);
    }

    @Override
    public String toString() {
        return "MemoryAllApkFilesEntity(totalApkFiles=" + this.totalApkFiles + ", totalMemoryInBytes=" + this.totalMemoryInBytes + ')';
    }


}
