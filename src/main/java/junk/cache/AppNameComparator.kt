/*
 * Orders apps by name, ascending; compareValues puts a null before any value.
 */
package junk.cache

class AppNameComparator : Comparator<AppEntry> {
    override fun compare(o1: AppEntry, o2: AppEntry): Int {
        return compareValues(o1.name, o2.name)
    }
}
