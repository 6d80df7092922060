/*
 * Builds an AchievementLayoutBinding from a fragment's existing root view by looking up five
 * required child views by ID. AchievementDialogFragment passes it to its view-binding delegate as
 * a one-argument function. The lookups are nested, so the first view that is missing ends the
 * chain and produces the exception at the end.
 */
package achievements.presentation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.ixlaro.achievements.databinding.AchievementLayoutBinding;
import com.ixlaro.customview.achievementicon.AchievementIcon;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class AchievementBinder extends Lambda implements Function1 {

    public AchievementBinder() {
        // Passes an arity of 1 to Kotlin's Lambda base, matching the single fragment argument that
        // invoke takes.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws when the fragment has no view yet, so this can only run after the
        // view has been created.
        View view = fragment.requireView();
        // i always holds the ID currently being looked up, so the exception can name the view that
        // was missing. For example, if the share button is absent, i is R.id.btn_share when the
        // method throws.
        int i = R.id.achievement_icon;
        AchievementIcon achievementIcon = (AchievementIcon) ViewBindings.findChildViewById(view, R.id.achievement_icon);
        if (achievementIcon != null) {
            i = R.id.btn_share;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = R.id.icon_close;
                ImageView view1 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (view1 != null) {
                    i = R.id.tv_achievement_message;
                    TextView view2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (view2 != null) {
                        i = R.id.tv_achievement_title;
                        TextView view3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (view3 != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            return new AchievementLayoutBinding(
                                    achievementIcon,
                                    button,
                                    view1,
                                    view2,
                                    view3
                            );
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. getResourceName turns the stored ID
        // in i into its full resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i))
        );
    }
}
