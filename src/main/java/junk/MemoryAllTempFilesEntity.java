/*
 * Immutable value holding a temp-file count and their total size in bytes, with equality and
 * hashing over both fields.
 */
package junk;

public final class MemoryAllTempFilesEntity {

	public final int totalTempFiles;
	public final long totalMemoryInBytes;

	public MemoryAllTempFilesEntity(int totalTempFiles, long totalMemoryInBytes) {
		this.totalTempFiles = totalTempFiles;
		this.totalMemoryInBytes = totalMemoryInBytes;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MemoryAllTempFilesEntity)) {
			return false;
		}
		MemoryAllTempFilesEntity memoryAllTempFilesEntity = (MemoryAllTempFilesEntity) obj;
		if (this.totalTempFiles != memoryAllTempFilesEntity.totalTempFiles) {
			return false;
		}
		return this.totalMemoryInBytes == memoryAllTempFilesEntity.totalMemoryInBytes;
	}

	public final int hashCode() {
		long j = this.totalMemoryInBytes;
		// Folds the long the same way as Long.hashCode, by XORing its upper and lower 32 bits;
		// e.g. 4294967297L (2^32+1) folds to 0, so a count of 2 hashes to 62.
		return (this.totalTempFiles * 31) + ((int) (j ^ (j >>> 32)));
	}

	public final String toString() {
		StringBuilder sb = android.support.v4.media.a_2.d("MemoryAllTempFilesEntity(totalTempFiles=");
		sb.append(this.totalTempFiles);
		sb.append(", totalMemoryInBytes=");
		return com.google.android.gms.internal.ads.a_2.d(sb, this.totalMemoryInBytes, ')');
	}
}
