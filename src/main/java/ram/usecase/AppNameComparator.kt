/*
 * Orders apps by comparing their names with compareValues.
 */
package ram.usecase

import apps.AppInfo

class AppNameComparator : Comparator<AppInfo> {
    override fun compare(o1: AppInfo, o2: AppInfo): Int {
        val name1 = o1.name
        val name2 = o2.name
        return compareValues(name1, name2)
    }
}
