/*
 * Value object for one temporary file, given by name and size, with a selection flag that also
 * takes part in equality and hashing.
 */
package junk;

import w4.a0_2;

public final class TempEntity {

	public final String name;
	public final long size;
	public final boolean isSelect;

	public TempEntity(String str, long size) {
		a0_2.r(str, "name");
		this.name = str;
		this.size = size;
		// The flag is final and this constructor is the only one, so every instance is selected.
		this.isSelect = true;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TempEntity)) {
			return false;
		}
		TempEntity tempEntity = (TempEntity) obj;
		if (!a0_2.f(this.name, tempEntity.name)) {
			return false;
		}
		if (this.size != tempEntity.size) {
			return false;
		}
		return this.isSelect == tempEntity.isSelect;
	}

	public final int hashCode() {
		int hashCode = this.name.hashCode();
		long j = this.size;
		// Combines name, size and flag with multiplier 31; the flag adds 1 when selected, which
		// holds for every instance built here.
		return (((hashCode * 31) + ((int) (j ^ (j >>> 32)))) * 31) + (this.isSelect ? 1 : 0);
	}

	public final String toString() {
		StringBuilder sb = android.support.v4.media.a_2.d("TempEntity(name=");
		sb.append(this.name);
		sb.append(", size=");
		sb.append(this.size);
		sb.append(", isSelect=");
		return android.support.v4.media.a_2.c(sb, this.isSelect, ')');
	}
}
