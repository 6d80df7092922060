/*
 * The shared RAM-boost achievement; its name id doubles as the tracker's map key.
 */
package achievements;

import fast.safe.guard.vpn.R;

public final class RamBoostAchievement extends Achievement {
    public static final RamBoostAchievement INSTANCE = new RamBoostAchievement();

    public RamBoostAchievement() {
        super(R.string.ram_boost, R.drawable.ic_ram_black_32);
    }
}
