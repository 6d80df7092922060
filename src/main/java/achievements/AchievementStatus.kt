package achievements

/**
 * The rank shown on the achievements screen.
 */
enum class AchievementStatus {
    NEWBIE;

    /** The rank as the screen shows it, e.g. "Newbie". */
    val title: String
        get() = name.lowercase().replaceFirstChar { it.uppercase() }
}
