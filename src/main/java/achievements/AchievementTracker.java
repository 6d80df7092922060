package achievements;

/**
 * Progress of the four achievements. advanceAchievement adds one step to the achievement named by
 * its string resource id and returns it only when that step reaches a new level.
 */
public interface AchievementTracker {
    Achievement advanceAchievement(int achievement);

    int getVpnProgress();

    int getVpnNextThreshold();

    int getVpnLevel();

    int getRamBoostProgress();

    int getRamBoostNextThreshold();

    int getRamBoostLevel();

    int getJunkCleanProgress();

    int getJunkNextThreshold();

    int getJunkCleanLevel();

    int getAntivirusLevel();

    int getAntivirusProgress();

    int getAntivirusNextThreshold();

    // Sum of the four levels (0 to 20).
    int getTotalLevel();
}
