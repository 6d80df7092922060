/*
 * Binds a ConstraintLayout root holding an icon and text views through one of two factories, which
 * pick different child ids and different constructors. bind takes the centre image and the privacy
 * and terms texts; bindItem takes an icon and a title and uses the root itself as center. Both
 * throw NullPointerException naming the first id not found, and getRoot returns root, which each
 * constructor sets to rootView.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fast.safe.guard.vpn.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class TitledIconBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView ivIcon;

    public final View center;

    public final TextView tvText;

    /**
     * Used by bind: center here is a text view, so the field is typed View to take either this or
     * a layout.
     */
    public TitledIconBinding(
            ConstraintLayout rootView,
            ImageView ivIcon,
            TextView center,
            TextView tvText
    ) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.center = center;
        this.tvText = tvText;
        this.root = rootView;
    }

    public TitledIconBinding(
            ConstraintLayout rootView,
            ConstraintLayout center,
            ImageView ivIcon,
            TextView tvText
    ) {
        this.rootView = rootView;
        this.center = center;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
        this.root = rootView;
    }

    /**
     * Unlike bindItem, the root is cast only after all three children are found, so a missing
     * child is reported before a wrong root type.
     */
    public static TitledIconBinding bind(View view) {
        int i = R.id.iv_center;
        ImageView ivCenter = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_center);
        if (ivCenter != null) {
            i = R.id.tv_privacy;
            TextView tvPrivacy = (TextView) ViewBindings.findChildViewById(view, R.id.tv_privacy);
            if (tvPrivacy != null) {
                i = R.id.tv_terms;
                TextView tvTerms = (TextView) ViewBindings.findChildViewById(view, R.id.tv_terms);
                if (tvTerms != null) {
                    // iv_center becomes ivIcon, tv_privacy becomes center and tv_terms becomes
                    // tvText, so getTvTitle on this result returns the terms text.
                    return new TitledIconBinding((ConstraintLayout) view, ivCenter, tvPrivacy, tvTerms);
                }
            }
        }

        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TitledIconBinding bindItem(View view) {
        ConstraintLayout root = (ConstraintLayout) view;
        int i = R.id.ivIcon;
        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivIcon);
        if (ivIcon != null) {
            i = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
            if (tvTitle != null) {
                // The root is passed twice, so center and rootView are the same layout.
                return new TitledIconBinding(root, root, ivIcon, tvTitle);
            }
        }

        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same root under the name the item screens use.
    public final ConstraintLayout root;

    // Item layouts hold their title in tvText.
    public final TextView getTvTitle() {
        return this.tvText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
