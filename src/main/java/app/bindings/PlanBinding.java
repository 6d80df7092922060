/*
 * Wraps a root layout and three text views, built by one of two static factories that find the
 * children by id under the given view. bind expects a LinearLayout with tv1, tv2 and tv3.
 * bindFooter expects a ConstraintLayout with the most-popular, price and trial-period texts and
 * puts them in the same three fields. Both stop at the first missing child and throw with its
 * resource name, and both store the root in layout and rootLayout, which getRoot returns.
 */
package app.bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fast.safe.guard.vpn.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PlanBinding implements ViewBinding {

    /**
     * Each factory passes the same root here and to rootLayout.
     */
    public final ViewGroup layout;

    public final ViewGroup rootLayout;

    public final TextView tv1;

    public final TextView tv2;

    public final TextView tv3;

    public PlanBinding(ViewGroup layout, ViewGroup rootLayout, TextView tv1, TextView tv2, TextView tv3) {
        this.layout = layout;
        this.rootLayout = rootLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }

    public static PlanBinding bind(View view) {
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // before any child is checked.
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
                    return new PlanBinding(root, root, tv1, tv2, tv3);
                }
            }
        }

        // For example, with tv1 and tv2 found but tv3 absent, i is R.id.tv3 and the message ends
        // with that id's full resource name.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PlanBinding bindFooter(View view) {
        ConstraintLayout root = (ConstraintLayout) view;
        int i = R.id.tv_most_popular;
        TextView tvMostPopular = (TextView) ViewBindings.findChildViewById(view, R.id.tv_most_popular);
        if (tvMostPopular != null) {
            i = R.id.tv_price;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tv_price);
            if (tvPrice != null) {
                i = R.id.tv_trial_period;
                TextView tvTrialPeriod = (TextView) ViewBindings.findChildViewById(view, R.id.tv_trial_period);
                if (tvTrialPeriod != null) {
                    return new PlanBinding(root, root, tvMostPopular, tvPrice, tvTrialPeriod);
                }
            }
        }

        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ViewGroup getRoot() {
        return rootLayout;
    }
}
