@file:JvmName("AchievementDialogs")

package dialogs

import achievements.Achievement
import achievements.presentation.AchievementDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Opens the achievement dialog over this fragment: the achievement's icon and progress, shown at
 * [level], with [title] and [message]. An empty message hides the share button.
 */
fun Fragment.showAchievementDialog(
    achievement: Achievement,
    title: String,
    message: String,
    level: Int,
    futureLevel: Boolean = false
) {
    val dialog = AchievementDialogFragment()
    dialog.arguments = bundleOf(
        "achievement icon" to achievement.iconRes,
        "current count" to achievement.progress,
        "current level" to level,
        "future level" to futureLevel,
        "title" to title,
        "message" to message
    )
    dialog.show(childFragmentManager, "AchievementDialogFragment")
}
