/*
 * Declares two operations: registering an achievement listener, and loading achievements on a
 * given executor for a listener.
 */
package app.achievements.storage;

import java.util.concurrent.Executor;

public interface AchievementsStorage {

    void registerListener(AchievementListener listener);

    void loadAchievements(Executor executor, AchievementListener listener);
}
