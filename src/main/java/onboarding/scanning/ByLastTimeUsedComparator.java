/*
 * Orders PackageEntity objects by lastTimeUsed through Kotlin's compareValues; the raw Comparator
 * casts both arguments, so any other type throws ClassCastException.
 */
package onboarding.scanning;

import java.util.Comparator;

import app.junk.memory.PackageEntity;
import kotlin.comparisons.ComparisonsKt;

public final class ByLastTimeUsedComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((PackageEntity) obj).lastTimeUsed, ((PackageEntity) obj2).lastTimeUsed);
    }
}
