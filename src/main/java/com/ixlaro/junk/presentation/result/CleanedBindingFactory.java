/*
 * Builds a DualViewBinding for the cleaned-result screen by looking up six child views by id in a
 * fixed order: ad container, antivirus card, VPN card, image and two text views. The two cards are
 * wrapped with CardBinding.bindCard, and they are the only parts kept in the result; the other
 * four views are only checked for presence. A missing id raises a NullPointerException that names
 * the id being looked up.
 */
package com.ixlaro.junk.presentation.result;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.ui.DualViewBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function1;

import layouts.CardBinding;

import kotlin.jvm.internal.Lambda;

public final class CleanedBindingFactory extends Lambda implements Function1 {
    @Override
    public final DualViewBinding invoke(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = fragment.requireView();
        int id = R.id.adContainer;
        View adContainerView = ViewBindings.findChildViewById(view, id);
        if (adContainerView != null) {
            // The cast throws ClassCastException if the view with this id is not a FrameLayout.
            FrameLayout frameLayout = (FrameLayout) adContainerView;
            id = R.id.clAntivirus;
            View antivirusView = ViewBindings.findChildViewById(view, id);
            if (antivirusView != null) {
                // The card binding made from the found view becomes the first constructor argument
                // of the result.
                CardBinding antivirusCard = CardBinding.bindCard(antivirusView);
                id = R.id.clVpn;
                View vpnView = ViewBindings.findChildViewById(view, id);
                if (vpnView != null) {
                    CardBinding vpnCard = CardBinding.bindCard(vpnView);
                    id = R.id.imageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.textView;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (appCompatTextView != null) {
                            id = R.id.textView2;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (appCompatTextView2 != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                // Only the two card bindings reach the result, yet the checks
                                // above still require all six views in the layout.
                                return new DualViewBinding(antivirusCard, vpnCard);
                            }
                        }
                    }
                }
            }
        }
        // For example, when clVpn is absent, id holds R.id.clVpn at this point, so the message
        // shows its full resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public CleanedBindingFactory() {
        super(1);
    }
}
