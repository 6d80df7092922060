/*
 * Sorts in ascending lastTimeUsed order; each element is cast to PackageEntity, so elements of any
 * other type throw ClassCastException.
 */
package app.junk.scanning;

import java.util.Comparator;

import app.junk.memory.PackageEntity;

import kotlin.comparisons.ComparisonsKt;

// Orders package entries by their last-used time.
public final class LastTimeUsedComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t, T t1) {

        return ComparisonsKt.compareValues(((PackageEntity) t).lastTimeUsed, ((PackageEntity) t1).lastTimeUsed);
    }
}
