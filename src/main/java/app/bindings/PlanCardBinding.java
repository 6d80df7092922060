/*
 * Binds one of four layouts, told apart by layoutVariant, and maps each layout's views onto the
 * same set of fields. Only variant 0 has a bind method; it treats the root as a LinearLayout and
 * looks up four texts, while the other variants come from their constructors alone. Fields that a
 * variant does not set stay null, so primaryButton and secondaryButton are filled only in variant
 * 2, and checkBox only in variant 3.
 */
package app.bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fast.safe.guard.vpn.R;

public final class PlanCardBinding implements androidx.viewbinding.ViewBinding {
    // Tells which constructor built this binding; the view fields hold different views per variant.
    public final int layoutVariant;
    public final ViewGroup root;
    public final View container;
    /**
     * The names fit variant 0. In variant 3, tv1 holds the constructor's fifth argument and tv2
     * its sixth; for example, new PlanCardBinding(root, box, row, v, a, b) gives tv1 = a, tv2 = b
     * and tvMostPopular = v.
     */
    public final TextView tv1;
    public final View tv2;
    public final View tv3;
    public final View tvMostPopular;
    // Variant 2's two buttons under the names the agree dialog uses; null in the other variants.
    public View primaryButton;
    public View secondaryButton;

    /** The feature row's checkbox: the container of variant 3, null in the other variants. */
    public View checkBox;

    /**
     * Variant 0, which bind uses, passing the same LinearLayout as both rootView and container.
     */
    public PlanCardBinding(LinearLayout rootView, LinearLayout container, TextView tv1, TextView tv2, TextView tv3, TextView tvMostPopular) {
        layoutVariant = 0;
        this.root = rootView;
        this.container = container;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvMostPopular = tvMostPopular;
    }



    /**
     * Variant 2: the first button is both container and primaryButton, and the second is both
     * tvMostPopular and secondaryButton. A listener set through either name lands on the same
     * view.
     */
    public PlanCardBinding(ConstraintLayout rootView, MaterialButton container, MaterialButton tvMostPopular, TextView tv1, TextView tv2, TextView tv3) {
        layoutVariant = 2;
        this.root = rootView;
        this.container = container;
        this.tvMostPopular = tvMostPopular;
        this.primaryButton = container;
        this.secondaryButton = tvMostPopular;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }

    /**
     * Variant 3 assigns by position rather than by matching names, so the parameter called
     * tvMostPopular ends up in tv1 and the one called tv1 ends up in tv2.
     */
    public PlanCardBinding(ConstraintLayout rootView, CheckBox container, ConstraintLayout tv3, View view, TextView tvMostPopular, TextView tv1) {
        layoutVariant = 3;
        this.root = rootView;
        this.container = container;
        this.checkBox = container;
        this.tv3 = tv3;
        this.tvMostPopular = view;
        this.tv1 = tvMostPopular;
        this.tv2 = tv1;
    }

    /**
     * Variant 1 assigns only the final fields and leaves primaryButton, secondaryButton and
     * checkBox null.
     */
    public PlanCardBinding(ConstraintLayout rootView, ImageView container, ImageView tv2, ConstraintLayout tv3, ImageView tvMostPopular, TextView tv1) {
        layoutVariant = 1;
        this.root = rootView;
        this.container = container;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvMostPopular = tvMostPopular;
        this.tv1 = tv1;
    }

    /**
     * Every variant returns its root as built (variant 0's is a LinearLayout); the case 2 branch
     * yields the same as default.
     */
    /** The Upgrade button of the agreement dialog's layout (its secondary button). */
    public final View getBtnUpgrade() {
        // Returns null unless the binding was built through the variant 2 constructor.
        return secondaryButton;
    }

    public final ViewGroup getRoot() {
        switch (this.layoutVariant) {
            case 2:
                return this.root;
            default:
                return this.root;
        }
    }

    /**
     * The view must be a LinearLayout, or the first cast throws ClassCastException before any
     * lookup. The lookups then run in the order tv1, tv2, tv3, tv_most_popular, and the first null
     * result ends the chain.
     */
    public static PlanCardBinding bind(View view) {
        LinearLayout container = (LinearLayout) view;

        int id = R.id.tv1;
        TextView tv1 = (TextView) ViewBindings.findChildViewById(view, R.id.tv1);
        if (tv1 != null) {

            id = R.id.tv2;
            TextView tv2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv2);
            if (tv2 != null) {

                id = R.id.tv3;
                TextView tv3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv3);
                if (tv3 != null) {

                    id = R.id.tv_most_popular;
                    TextView tv4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_most_popular);
                    if (tv4 != null) {

                        return new PlanCardBinding(container, container, tv1, tv2, tv3, tv4);
                    }
                }
            }
        }

        // id still holds the id whose lookup failed, so the message names exactly that child.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
