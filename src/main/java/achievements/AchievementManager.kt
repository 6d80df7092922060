package achievements

import android.content.Context
import app.model2.VersionMigrator

class AchievementManager(context: Context) : VersionMigrator(
    context,
    1,
    "com.ixlaro.achievements_achievement_manager"
) {
    /**
     * Returns 0 when no progress is stored under this achievement's key.
     */
    fun getAchievementProgress(achievement: Achievement): Int {
        return preferences.getInt(context.getString(achievement.name), 0)
    }

    // The names the tracker reads: the preferences, the saved progress and the int write.
    @JvmField
    val prefs: android.content.SharedPreferences = preferences

    fun loadProgress(achievement: Achievement): Int = getAchievementProgress(achievement)

    fun putInt(prefs: android.content.SharedPreferences, key: String?, value: Int) =
        putValue(prefs, key, value)
}
