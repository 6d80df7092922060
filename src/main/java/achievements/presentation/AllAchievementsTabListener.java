/*
 * Maps a click on the all-achievements screen to a show call on AllAchievementsFragment. The
 * action code captured at construction decides the method and the argument passed to it.
 */
package achievements.presentation;

import android.view.View;

import com.ixlaro.achievements.presentation.AllAchievementsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class AllAchievementsTabListener implements View.OnClickListener {
    public final int action;
    public final AllAchievementsFragment fragment;

    public AllAchievementsTabListener(AllAchievementsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        KProperty<Object>[] properties = AllAchievementsFragment.bindingProperties;
        // Throws if the stored fragment is null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Action 0 maps to showAntivirusAchievement(1), 1 to showAntivirusAchievement(5) and 2 to
        // showVpnAchievement(5). Any other code falls to showJunkAchievement(4).
        switch (action) {
            case 0:
                fragment.showAntivirusAchievement(1);
                return;
            case 1:
                fragment.showAntivirusAchievement(5);
                return;
            case 2:
                fragment.showVpnAchievement(5);
                return;
            default:
                fragment.showJunkAchievement(4);
                return;
        }
    }
}
