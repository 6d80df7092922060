/*
 * Sends a click on the all-achievements screen to an AllAchievementsFragment show method. The
 * action code stored at construction selects which method is called and with which argument.
 */
package achievements.presentation;

import android.view.View;

import com.ixlaro.achievements.presentation.AllAchievementsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class AllAchievementsClickListener implements View.OnClickListener {
    public final int action;
    public final AllAchievementsFragment fragment;

    public AllAchievementsClickListener(AllAchievementsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        KProperty<Object>[] properties = AllAchievementsFragment.bindingProperties;
        // Throws if the stored fragment is null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Action 0 maps to showAntivirusAchievement(3) and 1 to showVpnAchievement(3). Every other
        // code maps to showJunkAchievement(2).
        switch (action) {
            case 0:
                fragment.showAntivirusAchievement(3);
                return;
            case 1:
                fragment.showVpnAchievement(3);
                return;
            default:
                fragment.showJunkAchievement(2);
                return;
        }
    }
}
