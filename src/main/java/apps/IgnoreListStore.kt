package apps

/**
 * The RAM booster's stored ignore list and the time of its last boost.
 */
interface IgnoreListStore {
    var lastRunTimeBoostMemory: Long

    fun getIgnoreList(): Set<String>

    fun setIgnoreList(ignoreList: Set<String>)
}
