package domain

import achievements.Achievement
import achievements.AchievementTracker
import app.achievements.StringProvider

class StringProviderImpl(
    private val tracker: AchievementTracker
) : StringProvider {

    /**
     * Advances one step per unit of progress. The achievement comes back when any of those steps
     * reached a new level.
     */
    override suspend fun updateAchievement(achievementId: Int, progress: Int): Achievement? {
        var reached: Achievement? = null
        repeat(progress) {
            tracker.advanceAchievement(achievementId)?.let { reached = it }
        }
        return reached
    }
}
