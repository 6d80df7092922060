/*
 * Turns a fragment's view into a RamIgnoreListBinding by finding the progress bar, the recycler
 * view and the empty-state text by ID, in that fixed order. The first view that is not found ends
 * the chain, and a NullPointerException names its resource.
 */
package com.ixlaro.ram.presentation;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import databinding.RamIgnoreListBinding;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {

    public BindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        // A null argument fails here, before requireView is reached.
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        // requireView throws IllegalStateException when the fragment has no view, so this may run
        // only while the view exists.
        final View rootView = fragment.requireView();

        // missingId is moved forward just before each lookup, so a null result already holds the
        // ID to report; e.g. progress found but recyclerView absent gives a message naming
        // R.id.recyclerView.
        int missingId = R.id.progress;
        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress);
        if (progress != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView != null) {
                missingId = R.id.tvEmpty;
                TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEmpty);
                if (tvEmpty != null) {
                    // The layout root must be a ConstraintLayout.
                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                    return new RamIgnoreListBinding(progress, recyclerView, tvEmpty);
                }
            }
        }

        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
