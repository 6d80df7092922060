/*
 * Orders PackageEntity objects by size through Kotlin's compareValues; the raw Comparator casts
 * both arguments, so any other type throws ClassCastException.
 */
package onboarding.scanning;

import java.util.Comparator;

import app.junk.memory.PackageEntity;
import kotlin.comparisons.ComparisonsKt;

public final class BySizeComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((PackageEntity) obj).size, ((PackageEntity) obj2).size);
    }
}
