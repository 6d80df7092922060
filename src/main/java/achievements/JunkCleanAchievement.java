/*
 * The shared junk-clean achievement; its name id doubles as the tracker's map key.
 */
package achievements;

import fast.safe.guard.vpn.R;

public final class JunkCleanAchievement extends Achievement {
    public static final JunkCleanAchievement INSTANCE = new JunkCleanAchievement();

    public JunkCleanAchievement() {
        super(R.string.junk_clean, R.drawable.ic_junk_black_32);
    }
}
