@file:JvmName("AchievementPopup")

package achievementpopup

import achievements.Achievement
import androidx.fragment.app.Fragment
import dialogs.showAchievementDialog

/**
 * Shows the popup of [achievement] at its current level over [fragment], with [tag] as its title
 * and [message] under it; [isUnlocked] tells a level just reached from one still ahead.
 */
fun showAchievement(
    fragment: Fragment,
    achievement: Achievement,
    tag: String,
    message: String,
    isUnlocked: Boolean,
) {
    fragment.showAchievementDialog(
        achievement,
        tag,
        message,
        Achievement.getLevel(achievement, 0, 1, null),
        futureLevel = !isUnlocked,
    )
}
