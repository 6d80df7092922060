/*
 * The shared VPN achievement; its name id doubles as the tracker's map key.
 */
package achievements;

import fast.safe.guard.vpn.R;

public final class VpnAchievement extends Achievement {
    public static final VpnAchievement INSTANCE = new VpnAchievement();

    public VpnAchievement() {
        super(R.string.vpn, R.drawable.ic_vpn_black);
    }
}
