/*
 * Orders apps by size, largest first, because the arguments are swapped.
 */
package junk.cache

class AppSizeComparator : Comparator<AppEntry> {
    override fun compare(o1: AppEntry, o2: AppEntry): Int {
        return compareValues(o2.size, o1.size)
    }
}
