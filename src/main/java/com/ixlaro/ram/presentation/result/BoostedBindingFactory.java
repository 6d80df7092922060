/*
 * Builds a RamBoostedBinding from a fragment's view by finding an ad container, three card views,
 * an image and two text views by ID. Each card root is bound with CardBinding.bindCard as soon as
 * it is found, and only those three card bindings go into the result. The other views are looked
 * up only to check that they exist. The first lookup that returns null ends the chain, and a
 * NullPointerException names that resource.
 */
package com.ixlaro.ram.presentation.result;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBindings;

import databinding.RamBoostedBinding;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layouts.CardBinding;

public final class BoostedBindingFactory extends Lambda implements Function1 {

    public BoostedBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        // requireView throws IllegalStateException when the fragment has no view.
        final View rootView = fragment.requireView();

        // missingId always holds the ID of the lookup about to run; e.g. if clJunk is absent the
        // message names R.id.clJunk, and clVpn and later views are never looked up.
        int missingId = R.id.adContainer;
        View adContainer = ViewBindings.findChildViewById(rootView, R.id.adContainer);
        if (adContainer != null) {
            // A view found under this ID that is not a FrameLayout fails with ClassCastException,
            // not with the missing-view error.
            FrameLayout adContainerLayout = (FrameLayout) adContainer;
            missingId = R.id.clAntivirus;
            View clAntivirus = ViewBindings.findChildViewById(rootView, R.id.clAntivirus);
            if (clAntivirus != null) {
                final CardBinding clAntivirusBinding = CardBinding.bindCard(clAntivirus);
                missingId = R.id.clJunk;
                View clJunk = ViewBindings.findChildViewById(rootView, R.id.clJunk);
                if (clJunk != null) {
                    final CardBinding clJunkBinding = CardBinding.bindCard(clJunk);
                    missingId = R.id.clVpn;
                    View clVpn = ViewBindings.findChildViewById(rootView, R.id.clVpn);
                    if (clVpn != null) {
                        final CardBinding clVpnBinding = CardBinding.bindCard(clVpn);
                        missingId = R.id.imageView;
                        // The casts on this lookup and the two after it also throw
                        // ClassCastException for a view of the wrong type.
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
                        if (imageView != null) {
                            missingId = R.id.textView;
                            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textView);
                            if (textView != null) {
                                missingId = R.id.textView2;
                                AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
                                if (textView2 != null) {
                                    // The layout root must be a ConstraintLayout.
                                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                    return new RamBoostedBinding(clAntivirusBinding, clJunkBinding, clVpnBinding);
                                }
                            }
                        }

                    }

                }

            }
        }

        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
