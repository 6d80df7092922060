package app.achievements

import achievements.Achievement

/**
 * Advances an achievement, named by its string resource id, after a feature has run. The result
 * is the achievement when a new level was reached, else null.
 */
interface StringProvider {
    suspend fun updateAchievement(achievementId: Int, progress: Int = 1): Achievement?

    suspend operator fun invoke(achievementId: Int, progress: Int = 1): Achievement? =
        updateAchievement(achievementId, progress)
}
