/*
 * Binds a product card: a ConstraintLayout root with a delimiter view and name, price and shield
 * texts found by id. bind looks the four children up in a fixed order and throws on the first one
 * absent. Two sets of names read the same views: the plain fields, and getters for the
 * cards-with-bullets screen that map onto them.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import fast.safe.guard.vpn.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ProductBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final View delimiter;

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvPrice;

    public final TextView tvShield;

    /** The card's root, as the cards screens read it. */
    public final ConstraintLayout root;

    public ProductBinding(
            ConstraintLayout rootView,
            View delimiter,
            AppCompatTextView tvName,
            AppCompatTextView tvPrice,
            TextView tvShield
    ) {
        this.rootView = rootView;
        this.delimiter = delimiter;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvShield = tvShield;
        // root and rootView hold the same object, so getRoot, getContainer and root all give one
        // view.
        this.root = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // The names the cards-with-bullets screen reads the card by.
    public ConstraintLayout getContainer() {
        return rootView;
    }

    /**
     * These getters alias other fields: the title is tv_shield, the price period is tv_name, the
     * old-price background is the delimiter and the old price is tv_price.
     */
    public TextView getTvTitle() {
        return tvShield;
    }

    public AppCompatTextView getTvPricePeriod() {
        return tvName;
    }

    public View getOldPriceBackground() {
        return delimiter;
    }

    public AppCompatTextView getTvOldPrice() {
        return tvPrice;
    }

    public static ProductBinding bind(View view) {
        ConstraintLayout root = (ConstraintLayout) view;
        int i = R.id.delimiter;
        // The delimiter is kept as a plain View with no cast, so any view type under that id
        // passes; the three texts are cast and fail with ClassCastException if they are of another
        // type.
        View delimiter = ViewBindings.findChildViewById(view, R.id.delimiter);
        if (delimiter != null) {
            i = R.id.tv_name;
            AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_name);
            if (tvName != null) {
                i = R.id.tv_price;
                AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_price);
                if (tvPrice != null) {
                    i = R.id.tv_shield;
                    TextView tvShield = (TextView) ViewBindings.findChildViewById(view, R.id.tv_shield);
                    if (tvShield != null) {
                        return new ProductBinding(root, delimiter, tvName, tvPrice, tvShield);
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
