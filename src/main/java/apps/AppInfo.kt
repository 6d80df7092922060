package apps

/**
 * An installed app as the RAM booster lists it: package, label, and whether it is on the ignore
 * list.
 */
data class AppInfo(
    val pkg: String,
    val name: String,
    val isIgnored: Boolean = false
)
