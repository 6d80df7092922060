/*
 * Base type for a counted achievement: a name resource id, an icon resource id and a mutable
 * progress count that starts at zero. Fixed thresholds 5, 10, 20, 50 and 99 turn progress into a
 * level and into the next target to reach.
 */
package achievements;

public abstract class Achievement {
    public final int name;
    public final int iconRes;
    public int progress;

    public Achievement(int name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
        progress = 0;
    }

    // -1 for negative progress, otherwise a level in range 0..5
    public static int getLevel(Achievement achievement, int unused, int mask, Object marker) {
        // Only the progress field decides the result. Example: progress 12 passes the <5 and <10
        // checks and returns 2 at the <20 check.
        int progress = achievement.progress;
        if (progress < 0) {
            return -1;
        }
        if (progress < 5) {
            return 0;
        }
        if (progress < 10) {
            return 1;
        }
        if (progress < 20) {
            return 2;
        }
        if (progress < 50) {
            return 3;
        }
        if (progress < 99) {
            return 4;
        }
        return 5;
    }

    public final int getNextThreshold() {
        int progress = this.progress;
        if (progress < 5) {
            return 5;
        }
        if (progress < 10) {
            return 10;
        }
        if (progress < 20) {
            return 20;
        }
        if (progress < 50) {
            return 50;
        }
        // For any progress of 50 or more, including values past 99, the result is 99.
        if (progress < 99 || progress <= Integer.MAX_VALUE) {
            return 99;
        }
        return 0;
    }
}
