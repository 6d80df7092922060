package junk

/**
 * Сравнение для сортировки по имени
 */
class TempFileComparator : Comparator<TempEntity> {
    override fun compare(o1: TempEntity, o2: TempEntity): Int {
        // compareValues puts a null name before any non-null one.
        return compareValues(o1.name, o2.name)

    }
}
