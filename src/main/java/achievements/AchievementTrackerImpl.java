/*
 * Holds the four achievement singletons in a map keyed by their name string ids, and loads each
 * one's saved progress at construction. Each advance adds one step, caps progress at 99, writes it
 * back to the storage's preferences under the resolved name text, and returns the achievement only
 * on the step that lands exactly on a threshold. The getters return progress, next threshold and
 * level for a single achievement, with 0 when the map has no entry. The total sums the levels over
 * every entry.
 */
package achievements;

import kotlin.collections.MapsKt;

import android.content.SharedPreferences;

import fast.safe.guard.vpn.R;

import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;

public final class AchievementTrackerImpl implements AchievementTracker {
    public final AchievementManager storage;
    /**
     * Keys are the same string ids the achievements use as their names, so lookups by R.string ids
     * find the matching singleton.
     */
    public final Map<Integer, Achievement> achievements;

    public AchievementTrackerImpl(AchievementManager storage) {
        this.storage = storage;
        Pair[] pairs = new Pair[4];
        Achievement antivirus = AntivirusAchievement.INSTANCE;
        pairs[0] = new Pair<>(R.string.antivirus, antivirus);
        Achievement vpn = VpnAchievement.INSTANCE;
        pairs[1] = new Pair<>(R.string.vpn, vpn);
        Achievement ramboost = RamBoostAchievement.INSTANCE;
        pairs[2] = new Pair<>(R.string.ram_boost, ramboost);
        Achievement junk = JunkCleanAchievement.INSTANCE;
        pairs[3] = new Pair<>(R.string.junk_clean, junk);
        // The map is built from the four pairs in order, so it holds exactly these four entries.
        achievements = MapsKt.mapOf(pairs);
        // Progress is written into the shared static instances, so every holder of those
        // singletons sees the loaded values, and building a second tracker reloads them.
        antivirus.progress = storage.loadProgress(antivirus);
        vpn.progress = storage.loadProgress(vpn);
        ramboost.progress = storage.loadProgress(ramboost);
        junk.progress = storage.loadProgress(junk);
    }

    // Returns the achievement only when this step reaches a new level
    @Override
    public final Achievement advanceAchievement(int achievement) {
        // An id with no entry skips the write entirely and returns null.
        Achievement ach = achievements.get(achievement);
        if (ach != null) {
            // Taken before the increment: an achievement already at 99 or above must not report a
            // level again on later calls.
            boolean capped = ach.progress >= 99;
            // Example: 98 becomes 99 and reaches case 99. At 99 the value becomes 100, is clamped
            // back to 99, and capped sends the switch to default.
            if (++ach.progress > 99) {
                ach.progress = 99;
            }

            Integer currentLevel;
            // Only exact threshold hits produce a level. For example, progress 6 through 9 fall to
            // default and leave currentLevel null.
            switch (capped ? -1 : ach.progress) {
                case 5:
                    currentLevel = 1;
                    break;
                case 10:
                    currentLevel = 2;
                    break;
                case 20:
                    currentLevel = 3;
                    break;
                case 50:
                    currentLevel = 4;
                    break;
                case 99:
                    currentLevel = 5;
                    break;
                default:
                    currentLevel = null;
                    break;
            }

            // Progress is persisted on every call, including calls where nothing levels up or the
            // value is already capped.
            int progress = ach.progress;
            SharedPreferences prefs = storage.prefs;
            // The preference key is the resolved text of the name resource, not the numeric id.
            String key = storage.getContext().getString(ach.name);
            storage.putInt(prefs, key, progress);
            // currentLevel serves only as a flag; the level number itself is not returned.
            if (currentLevel != null) {
                return ach;
            }
        }
        return null;
    }

    @Override
    public final int getVpnProgress() {
        // A missing entry yields 0 here and in the threshold and level getters below.
        Achievement vpn = achievements.get(R.string.vpn);
        return vpn != null ? vpn.progress : 0;
    }

    @Override
    public final int getVpnNextThreshold() {
        Achievement vpn = achievements.get(R.string.vpn);
        return vpn != null ? vpn.getNextThreshold() : 0;
    }

    @Override
    public final int getVpnLevel() {
        Achievement vpn = achievements.get(R.string.vpn);
        // The level is computed by the static getLevel from progress alone, so it lies in 0..5, or
        // is -1 when progress is negative.
        return vpn != null ? Achievement.getLevel(vpn, 0, 1, null) : 0;
    }

    @Override
    public final int getRamBoostProgress() {
        Achievement ramboost = achievements.get(R.string.ram_boost);
        return ramboost != null ? ramboost.progress : 0;
    }

    @Override
    public final int getRamBoostNextThreshold() {
        Achievement ramboost = achievements.get(R.string.ram_boost);
        return ramboost != null ? ramboost.getNextThreshold() : 0;
    }

    @Override
    public final int getRamBoostLevel() {
        Achievement ramboost = achievements.get(R.string.ram_boost);
        return ramboost != null ? Achievement.getLevel(ramboost, 0, 1, null) : 0;
    }

    @Override
    public final int getJunkCleanProgress() {
        Achievement junk = achievements.get(R.string.junk_clean);
        return junk != null ? junk.progress : 0;
    }

    @Override
    public final int getJunkNextThreshold() {
        Achievement junk = achievements.get(R.string.junk_clean);
        return junk != null ? junk.getNextThreshold() : 0;
    }

    @Override
    public final int getJunkCleanLevel() {
        Achievement junk = achievements.get(R.string.junk_clean);
        return junk != null ? Achievement.getLevel(junk, 0, 1, null) : 0;
    }

    @Override
    public final int getAntivirusLevel() {
        Achievement antivirus = achievements.get(R.string.antivirus);
        return antivirus != null ? Achievement.getLevel(antivirus, 0, 1, null) : 0;
    }

    @Override
    public final int getAntivirusProgress() {
        Achievement antivirus = achievements.get(R.string.antivirus);
        return antivirus != null ? antivirus.progress : 0;
    }

    @Override
    public final int getAntivirusNextThreshold() {
        Achievement antivirus = achievements.get(R.string.antivirus);
        return antivirus != null ? antivirus.getNextThreshold() : 0;
    }

    @Override
    public final int getTotalLevel() {
        // Each entry adds 0 to 5, so with four non-negative entries the total lies between 0 and
        // 20.
        Iterator<Achievement> iterator = achievements.values().iterator();
        int total = 0;
        while (iterator.hasNext()) {
            total += Achievement.getLevel(iterator.next(), 0, 1, null);
        }
        return total;
    }
}
