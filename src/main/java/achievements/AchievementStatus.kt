package achievements

/**
 * The rank shown on the achievements screen.
 */
enum class AchievementStatus {
    NEWBIE
}
