/*
 * Builds the FragmentVpnBinding for a fragment's view by looking up each expected child by id. The
 * lookups are nested so that i always holds the id being checked. If any lookup returns null,
 * control falls out of the nesting to the error at the bottom, which names that id.
 */
package com.ixlaro.vpn.presentation.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentVpnBinding;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

public final class BindingInflater extends Lambda implements Function1 {
    // Binds the views of the fragment layout, failing on the first missing one.
    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        // Fails fast on a null argument, with a message naming the parameter.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws if the fragment has no view, so this can only run while a view
        // exists, between onCreateView and onDestroyView.
        View requireView = fragment.requireView();
        // i is updated before each lookup so the error message reports the exact id that was
        // missing.
        int i = R.id.btnConnect;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(requireView, R.id.btnConnect);
        if (imageView != null) {
            i = R.id.imgSelectedCountry;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(requireView, R.id.imgSelectedCountry);
            if (imageView2 != null) {
                i = R.id.imgStatus;
                ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(requireView, R.id.imgStatus);
                if (imgStatus != null) {
                    i = R.id.tvDescription;
                    TextView tvDescription = (TextView) ViewBindings.findChildViewById(requireView, R.id.tvDescription);
                    if (tvDescription != null) {
                        i = R.id.tvSelectedCountry;
                        TextView tvSelectedCountry = (TextView) ViewBindings.findChildViewById(requireView, R.id.tvSelectedCountry);
                        if (tvSelectedCountry != null) {
                            i = R.id.tvStatus;
                            TextView tvStatus = (TextView) ViewBindings.findChildViewById(requireView, R.id.tvStatus);
                            if (tvStatus != null) {
                                i = R.id.tvStatusName;
                                // tvStatusName is only checked for presence; it is not passed to
                                // the binding.
                                if (((TextView) ViewBindings.findChildViewById(requireView, R.id.tvStatusName)) != null) {
                                    i = R.id.tvTimer;
                                    TextView tvTimer = (TextView) ViewBindings.findChildViewById(requireView, R.id.tvTimer);
                                    if (tvTimer != null) {
                                        i = R.id.vpn_action_items;
                                        RecyclerView vpnActionItems = (RecyclerView) ViewBindings.findChildViewById(requireView, R.id.vpn_action_items);
                                        if (vpnActionItems != null) {
                                            // The root cast throws ClassCastException unless the
                                            // layout's root is a NestedScrollView.
                                            return new FragmentVpnBinding(
                                                    (NestedScrollView) requireView,
                                                    imageView,
                                                    imageView2,
                                                    imgStatus,
                                                    tvDescription,
                                                    tvSelectedCountry,
                                                    tvStatus,
                                                    tvTimer,
                                                    vpnActionItems
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvTimer is absent, i was last set to R.id.tvTimer, so the message ends with
        // that id's full resource name.
        String concat = "Missing required view with ID: ".concat(requireView.getResources().getResourceName(i));
        // A missing view surfaces as a NullPointerException, never as a partly filled binding.
        throw new NullPointerException(concat);
    }

    /**
     * Arity 1: the argument is the fragment whose view is bound.
     */
    public BindingInflater() {
        super(1);
    }
}
