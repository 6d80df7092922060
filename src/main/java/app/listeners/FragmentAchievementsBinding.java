/*
 * Holds references to the achievements screen's views for the code that inflates
 * fragment_achievements. The constructor stores each given view in its field and derives the root
 * instead of taking it as an argument, and getRoot hands that root back.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixlaro.customview.achievementicon.AchievementIcon;

/**
 * Binding of fragment_achievements. The views sit in list (a NestedScrollView) under the root,
 * so the root is found from user_level_gradient's parents.
 */
public final class FragmentAchievementsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * One icon, frame, progress bar and two text views for each of antivirus, junk and VPN;
     * achievementsProgress, tvAchievementsOut, iconAchievementsMedal and tvStatus have no
     * per-feature counterpart.
     */
    public final AchievementIcon achievementAntivirus;
    public final AchievementIcon achievementJunk;
    public final AchievementIcon achievementVpn;
    public final ProgressBar achievementsProgress;
    public final ProgressBar antivirusProgress;
    public final FrameLayout frameAchievementsAntivirus;
    public final FrameLayout frameAchievementsJunk;
    public final FrameLayout frameAchievementsVpn;
    public final ImageView iconAchievementsMedal;
    public final ProgressBar junkProgress;
    public final TextView tvAchievementsOut;
    public final TextView tvAntivirusOutOf;
    public final TextView tvJunkOutOf;
    public final TextView tvMakeAntivirus;
    public final TextView tvMakeJunk;
    public final TextView tvMakeVpn;
    public final TextView tvStatus;
    public final TextView tvVpnOutOf;
    public final View userLevelGradient;
    public final ProgressBar vpnProgress;

    /**
     * All twenty arguments are positional and several share a type (AchievementIcon, ProgressBar,
     * FrameLayout, TextView), so a swapped pair compiles but binds the wrong views.
     */
    public FragmentAchievementsBinding(AchievementIcon achievementAntivirus, AchievementIcon achievementJunk, AchievementIcon achievementVpn, ProgressBar achievementsProgress, ProgressBar antivirusProgress, FrameLayout frameAchievementsAntivirus, FrameLayout frameAchievementsJunk, FrameLayout frameAchievementsVpn, ImageView iconAchievementsMedal, ProgressBar junkProgress, TextView tvAchievementsOut, TextView tvAntivirusOutOf, TextView tvJunkOutOf, TextView tvMakeAntivirus, TextView tvMakeJunk, TextView tvMakeVpn, TextView tvStatus, TextView tvVpnOutOf, View userLevelGradient, ProgressBar vpnProgress) {
        // Walks three parents up from userLevelGradient; the view must already sit at that depth
        // in the inflated tree, or a getParent call yields null and this throws, and a third
        // ancestor of another type fails the cast.
        this.rootView = (ConstraintLayout) userLevelGradient.getParent().getParent().getParent();
        this.achievementAntivirus = achievementAntivirus;
        this.achievementJunk = achievementJunk;
        this.achievementVpn = achievementVpn;
        this.achievementsProgress = achievementsProgress;
        this.antivirusProgress = antivirusProgress;
        this.frameAchievementsAntivirus = frameAchievementsAntivirus;
        this.frameAchievementsJunk = frameAchievementsJunk;
        this.frameAchievementsVpn = frameAchievementsVpn;
        this.iconAchievementsMedal = iconAchievementsMedal;
        this.junkProgress = junkProgress;
        this.tvAchievementsOut = tvAchievementsOut;
        this.tvAntivirusOutOf = tvAntivirusOutOf;
        this.tvJunkOutOf = tvJunkOutOf;
        this.tvMakeAntivirus = tvMakeAntivirus;
        this.tvMakeJunk = tvMakeJunk;
        this.tvMakeVpn = tvMakeVpn;
        this.tvStatus = tvStatus;
        this.tvVpnOutOf = tvVpnOutOf;
        this.userLevelGradient = userLevelGradient;
        this.vpnProgress = vpnProgress;
    }

    /**
     * Returns the ancestor found in the constructor, not one of the views passed in.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
