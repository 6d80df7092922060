/*
 * Value type for one log file found as junk: its name, its size and whether it is selected, with
 * equality and hashing over all three so equal entries match in sets and lists.
 */
package app.junk.logs;

import w4.a0_2;

public final class LogEntity {

    public final String name;

    public final long size;

    public final boolean isSelect;

    public LogEntity(String name, long size) {
        a0_2.r(name, "name");
        this.name = name;
        this.size = size;
        // The only constructor marks each new entry as selected.
        this.isSelect = true;
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.a_2.d("LogEntity(name=").append(name)
                .append(", size=").append(size).append(", isSelect=");
        return android.support.v4.media.a_2.c(builder, isSelect, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogEntity)) {
            return false;
        }
        LogEntity entity = (LogEntity) other;
        if (!a0_2.f(name, entity.name)) {
            return false;
        }
        if (size != entity.size) {
            return false;
        }
        return isSelect == entity.isSelect;
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode() * 31;
        // The long size is folded to an int by XOR of its high and low halves; for size 5 and a
        // name hash h the result is (31h + 5) * 31 + 1.
        return (result + (int) (size ^ size >>> 32)) * 31 + (isSelect ? 1 : 0);
    }
}
