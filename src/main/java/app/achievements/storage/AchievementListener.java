package app.achievements.storage;

/**
 * What AchievementsStorage reports to: the listener registered once, or the one given with a
 * single load. Nothing in the app calls into it yet, so it declares no callbacks of its own.
 */
public interface AchievementListener {
}
