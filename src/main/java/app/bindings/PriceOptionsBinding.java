/*
 * Binds a LinearLayout root to three text views found by id in the order tv1, tv2, tv3, and throws
 * NullPointerException naming the first id that is absent; getRoot returns the root kept by bind
 * or the constructor.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fast.safe.guard.vpn.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PriceOptionsBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView tv1;

    public final TextView tv2;

    public final TextView tv3;

    public PriceOptionsBinding(
            LinearLayout rootView,
            TextView tv1,
            TextView tv2,
            TextView tv3
    ) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }

    public static PriceOptionsBinding bind(View view) {
        // The root is cast before the lookups, so a root that is not a LinearLayout fails with
        // ClassCastException first.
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
                    // tv_most_popular must also be present for binding to succeed, yet the view
                    // found is discarded and no field holds it.
                    i = R.id.tv_most_popular;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_most_popular)) != null) {
                        return new PriceOptionsBinding(root, tv1, tv2, tv3);
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
