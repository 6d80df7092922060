/*
 * Binds a layout with a center image and two link texts. bind looks the three children up under
 * the given view, and the constructor then exposes them under several aliases. The privacy text is
 * also firstAction and tvPrivacy, and the terms text is also value, secondAction and tvTerms, so
 * every alias shares one view object. If a child is absent, bind throws a NullPointerException
 * that names it.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import fast.safe.guard.vpn.R;

public final class OnboardingPageBinding implements androidx.viewbinding.ViewBinding {
    public final View centerImage;
    public final TextView privacyText;
    public final TextView termsText;
    public final View root;
    // SettingRowView's name for its value text (the fourth argument).
    public final TextView value;
    /** The privacy and terms links under the names the banner screens read. */
    public final TextView firstAction;
    public final TextView secondAction;
    public final TextView tvPrivacy;
    public final TextView tvTerms;

    public OnboardingPageBinding(View rootView, View centerImage, TextView privacyText, TextView termsText) {
        this.root = rootView;
        this.centerImage = centerImage;
        this.privacyText = privacyText;
        this.termsText = termsText;
        this.value = termsText;
        this.firstAction = privacyText;
        this.secondAction = termsText;
        this.tvPrivacy = privacyText;
        this.tvTerms = termsText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The view must be a ConstraintLayout, or the cast on return throws ClassCastException. id
     * follows the lookup in progress, so the error names the first absent child. For example, if
     * iv_center is found but tv_privacy is not, the message names tv_privacy.
     */
    public static OnboardingPageBinding bind(View view) {
        int id = R.id.iv_center;
        // The image is cast to ImageView here but stored in a plain View field.
        ImageView centerImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_center);
        if (centerImage != null) {

            id = R.id.tv_privacy;
            TextView privacyText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_privacy);
            if (privacyText != null) {

                id = R.id.tv_terms;
                TextView termsText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_terms);
                if (termsText != null) {

                    return new OnboardingPageBinding((ConstraintLayout) view, centerImage, privacyText, termsText);
                }
            }
        }

        // This line is reached only when a lookup returned null. getResourceName turns the id left
        // in id into its name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
