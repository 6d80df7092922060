/*
 * Binds a layout of five texts under a ConstraintLayout root. bind casts the given view, then
 * finds the name, period, price, price-per-month and shield texts in that order and keeps all
 * five. Each lookup runs only if the one before it succeeded, and id is set before each one, so
 * the first absent child is the one reported in the NullPointerException. getRoot returns the cast
 * root.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import fast.safe.guard.vpn.R;

public final class ProductItemBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView tvName;
    public final TextView tvPeriod;
    public final AppCompatTextView tvPrice;
    public final TextView tvPricePerMonth;
    public final TextView tvShield;

    public ProductItemBinding(ConstraintLayout rootView, AppCompatTextView tvName, TextView tvPeriod, AppCompatTextView tvPrice, TextView tvPricePerMonth, TextView tvShield) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvPeriod = tvPeriod;
        this.tvPrice = tvPrice;
        this.tvPricePerMonth = tvPricePerMonth;
        this.tvShield = tvShield;
    }

    public static ProductItemBinding bind(View view) {
        // The cast comes first, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any child is checked.
        ConstraintLayout rootView = (ConstraintLayout) view;

        int id = R.id.tv_name;
        // tvName and tvPrice must be AppCompatTextView, while the other three only need to be
        // TextView. A child of the wrong type fails this cast rather than the null check.
        AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_name);
        if (tvName != null) {

            id = R.id.tv_period;
            TextView tvPeriod = (TextView) ViewBindings.findChildViewById(view, R.id.tv_period);
            if (tvPeriod != null) {

                id = R.id.tv_price;
                AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_price);
                if (tvPrice != null) {

                    id = R.id.tv_price_per_month;
                    TextView tvPricePerMonth = (TextView) ViewBindings.findChildViewById(view, R.id.tv_price_per_month);
                    if (tvPricePerMonth != null) {

                        id = R.id.tv_shield;
                        TextView tvShield = (TextView) ViewBindings.findChildViewById(view, R.id.tv_shield);
                        if (tvShield != null) {

                            return new ProductItemBinding(rootView, tvName, tvPeriod, tvPrice, tvPricePerMonth, tvShield);
                        }
                    }
                }
            }
        }

        // For example, if tv_name and tv_period exist but tv_price does not, id holds tv_price
        // here and the message names it.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
