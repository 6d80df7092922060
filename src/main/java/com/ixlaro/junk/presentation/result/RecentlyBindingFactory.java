/*
 * Builds a TwoSlotBinding from a fragment's view by finding the antivirus item, the VPN item, a
 * Lottie animation view and two text views by id, in that order. The two items are wrapped with
 * TitledIconBinding.bindItem, and they are the only parts passed to the result; the other three
 * views are only required to exist. The first missing id stops the search and is named in a
 * NullPointerException.
 */
package com.ixlaro.junk.presentation.result;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.bindings.TitledIconBinding;
import app.ui.TwoSlotBinding;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RecentlyBindingFactory extends Lambda implements Function1 {
    @Override
    public final TwoSlotBinding invoke(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = fragment.requireView();
        int id = R.id.clAntivirus;
        View antivirusView = ViewBindings.findChildViewById(view, id);
        if (antivirusView != null) {
            // The item binding made from the found view becomes the first constructor argument of
            // the result.
            TitledIconBinding antivirusItem = TitledIconBinding.bindItem(antivirusView);
            id = R.id.clVpn;
            View vpnView = ViewBindings.findChildViewById(view, id);
            if (vpnView != null) {
                TitledIconBinding vpnItem = TitledIconBinding.bindItem(vpnView);
                id = R.id.imageView3;
                // The cast throws ClassCastException if the view with this id is not a
                // LottieAnimationView.
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                if (lottieAnimationView != null) {
                    id = R.id.textView3;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.textView6;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            // Only the two item bindings are kept, even though all five views were
                            // required above.
                            return new TwoSlotBinding(antivirusItem, vpnItem);
                        }
                    }
                }
            }
        }
        // id still holds the last id tried; for example, it is R.id.textView6 when only that view
        // is missing.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public RecentlyBindingFactory() {
        super(1);
    }
}
