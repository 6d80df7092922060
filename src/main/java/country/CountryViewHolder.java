/*
 * Row holder for the country list. It keeps the item view, wraps its child views in an
 * ItemCountryVpnBinding through a lazy delegate, and sets a click listener that carries the
 * adapter's clear-selection action. The binding is read through binding(), which passes the
 * delegate this holder and the one property reference built in the static block.
 * CountryBindingFactory then looks up the flag image, radio button and name text by id, and throws
 * if any of them is absent.
 */
package country;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import app.junk.scanning.ViewClickListener;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import databinding.ItemCountryVpnBinding;

public final class CountryViewHolder extends RecyclerView.ViewHolder {

    public final View view;

    public final LazyViewBindingProperty binding;

    public CountryModel country;

    /**
     * Holds one property reference, used as the key when the lazy binding delegate is read.
     */
    public static final KProperty<Object>[] bindingProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(CountryViewHolder.class,
                "binding",
                "getBinding()Lcom/ixlaro/vpn/databinding/ItemCountryVpnBinding;", 0);
        // The reference goes through Reflection.property1 before it is stored; the non-null check
        // applies only to that call's result.
        Objects.requireNonNull(Reflection.property1(bindingReference));
        properties[0] = bindingReference;
        bindingProperties = properties;
    }

    public CountryViewHolder(View view, Function0<Unit> onClick) {
        super(view);
        this.view = view;
        // No views are looked up here; the factory runs when binding() is first read, so a layout
        // without the expected ids fails only at bind time.
        this.binding = new LazyViewBindingProperty<>(new CountryViewHolder.CountryBindingFactory());
        // Installed once, when the holder is created, not on every bind.
        this.view.setOnClickListener(new ViewClickListener(this, onClick, 2));
    }

    public final ItemCountryVpnBinding binding() {
        // Each call reads the delegate with this holder and the stored property reference;
        // onBindViewHolder calls it three times per bind.
        return (ItemCountryVpnBinding) this.binding.getValue(this, bindingProperties[0]);
    }

    public static final class CountryBindingFactory extends Lambda implements Function1 {

        public CountryBindingFactory() {
            super(1);
        }

        @Override
        public Object invoke(Object holder) {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) holder;
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            View itemView = viewHolder.itemView;
            // missingId follows the id being searched, so when a lookup returns null the exception
            // names the first missing view, checked in the order ivFlag, rbSelected, tvCountry.
            int missingId = R.id.ivFlag;
            ImageView ivFlag = (ImageView) ViewBindings.findChildViewById(itemView, R.id.ivFlag);
            if (ivFlag != null) {
                missingId = R.id.rbSelected;
                RadioButton rbSelected = (RadioButton) ViewBindings.findChildViewById(itemView, R.id.rbSelected);
                if (rbSelected != null) {
                    missingId = R.id.tvCountry;
                    TextView tvCountry = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvCountry);
                    if (tvCountry != null) {
                        ConstraintLayout root = (ConstraintLayout) itemView;
                        return new ItemCountryVpnBinding(ivFlag, rbSelected, tvCountry);
                    }
                }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        }
    }
}
