/*
 * Binds a card or a row layout through two factories that fill the same five fields from different
 * children. bindCard expects a ConstraintLayout with an icon image, a description and a title;
 * bindRow expects a LinearLayout with three text views, tv1 to tv3. Each factory throws
 * NullPointerException naming the first id not found and passes the root as both root and layout,
 * and getRoot returns root.
 */
package layouts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fast.safe.guard.vpn.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {

    public final ViewGroup layout;

    public final ViewGroup root;

    public final TextView tvDesc;

    public final TextView tvTitle;

    /**
     * Typed View because bindCard stores an ImageView here and bindRow a TextView.
     */
    public final View icon;

    public CardBinding(
            ConstraintLayout root,
            ConstraintLayout layout,
            ImageView icon,
            TextView tvDesc,
            TextView tvTitle
    ) {
        this.layout = layout;
        this.root = root;
        this.icon = icon;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    /**
     * The parameters put the descriptions first and the icon last, unlike the ConstraintLayout
     * constructor, and bindRow relies on this order.
     */
    public CardBinding(LinearLayout root, LinearLayout layout, TextView tvDesc, TextView tvTitle, TextView icon) {
        this.layout = layout;
        this.root = root;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.icon = icon;
    }

    public static CardBinding bindCard(View view) {
        // The cast runs before the lookups, so a root of another type fails with
        // ClassCastException first.
        ConstraintLayout root = (ConstraintLayout) view;
        int i = R.id.ivIcon;
        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivIcon);
        if (ivIcon != null) {
            i = R.id.tvDesc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(view, R.id.tvDesc);
            if (tvDesc != null) {
                i = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                if (tvTitle != null) {
                    return new CardBinding(root, root, ivIcon, tvDesc, tvTitle);
                }
            }
        }

        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * tv1 lands in tvDesc, tv2 in tvTitle and tv3 in icon, so getIvIcon on a row binding returns
     * the tv3 text view.
     */
    public static CardBinding bindRow(View view) {
        LinearLayout root = (LinearLayout) view;
        int i = R.id.tv1;
        TextView tv1 = (TextView) ViewBindings.findChildViewById(view, R.id.tv1);
        if (tv1 != null) {
            i = R.id.tv2;
            TextView tv2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv2);
            if (tv2 != null) {
                i = R.id.tv3;
                TextView tv3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv3);
                if (tv3 != null) {
                    return new CardBinding(root, root, tv1, tv2, tv3);
                }
            }
        }

        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Callers that need ImageView methods must cast the result, and that cast fails on a row
     * binding.
     */
    public final View getIvIcon() {
        return this.icon;
    }

    public final TextView getTvDescription() {
        return this.tvDesc;
    }

    @Override
    public ViewGroup getRoot() {
        return root;
    }
}
