/*
 * The shared antivirus achievement; its name id doubles as the tracker's map key.
 */
package achievements;

import fast.safe.guard.vpn.R;

public final class AntivirusAchievement extends Achievement {
    public static final AntivirusAchievement INSTANCE = new AntivirusAchievement();

    public AntivirusAchievement() {
        super(R.string.antivirus, R.drawable.ic_antivirus_black_32);
    }
}
