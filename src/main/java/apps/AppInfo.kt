package apps

/**
 * An installed app as the RAM booster lists it: package, label, and whether its row is ticked
 * (AppModelMapper's selected flag): a running app starts ticked for the boost; on the ignore list
 * an app is ticked when it is ignored.
 */
data class AppInfo(
    val pkg: String,
    val name: String,
    val selected: Boolean = true
)
