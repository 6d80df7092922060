/*
 * Ascending by size; elements are cast to PackageEntity, so any other element type throws
 * ClassCastException.
 */
package app.junk.scanning;

import java.util.Comparator;

import app.junk.memory.PackageEntity;

import kotlin.comparisons.ComparisonsKt;

// Orders package entries by their size.
public final class SizeComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t, T t1) {

        return ComparisonsKt.compareValues(((PackageEntity) t).size, ((PackageEntity) t1).size);
    }
}
