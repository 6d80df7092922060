/*
 * Handles a click on the all-achievements screen by calling one show method on the stored
 * AllAchievementsFragment. The method and its numeric argument are chosen by the action code given
 * to the constructor.
 */
package achievements.presentation;

import android.view.View;

import com.ixlaro.achievements.presentation.AllAchievementsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class AllAchievementsMenuListener implements View.OnClickListener {
    public final int action;
    public final AllAchievementsFragment fragment;

    public AllAchievementsMenuListener(AllAchievementsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        KProperty<Object>[] properties = AllAchievementsFragment.bindingProperties;
        // Throws if the stored fragment is null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Action 0 maps to showAntivirusAchievement(2), 1 to showVpnAchievement(2) and 2 to
        // showJunkAchievement(1). Any other code maps to showJunkAchievement(5), so out-of-range
        // codes end up here.
        switch (action) {
            case 0:
                fragment.showAntivirusAchievement(2);
                return;
            case 1:
                fragment.showVpnAchievement(2);
                return;
            case 2:
                fragment.showJunkAchievement(1);
                return;
            default:
                fragment.showJunkAchievement(5);
                return;
        }
    }
}
