/*
 * Routes a click on the all-achievements screen to one of AllAchievementsFragment's show methods.
 * An integer action code fixed at construction picks the method and its argument. Three sibling
 * listener classes split the remaining combinations the same way.
 */
package achievements.presentation;

import android.view.View;

import com.ixlaro.achievements.presentation.AllAchievementsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class AllAchievementsActionListener implements View.OnClickListener {
    public final int action;
    public final AllAchievementsFragment fragment;

    public AllAchievementsActionListener(AllAchievementsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        KProperty<Object>[] properties = AllAchievementsFragment.bindingProperties;
        // Throws if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Action 0 maps to showVpnAchievement(1), 1 to showAntivirusAchievement(4) and 2 to
        // showVpnAchievement(4). Any other code falls through to showJunkAchievement(3).
        switch (action) {
            case 0:
                fragment.showVpnAchievement(1);
                return;
            case 1:
                fragment.showAntivirusAchievement(4);
                return;
            case 2:
                fragment.showVpnAchievement(4);
                return;
            default:
                fragment.showJunkAchievement(3);
                return;
        }
    }
}
