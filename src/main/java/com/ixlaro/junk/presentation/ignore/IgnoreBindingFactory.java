/*
 * Builds a ProgressListBinding from a fragment's view by finding the progress bar, the recycler
 * view and the empty-text view by id, in that order. The first missing id stops the search and is
 * named in a NullPointerException. The view must already exist, because requireView throws
 * otherwise.
 */
package com.ixlaro.junk.presentation.ignore;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ProgressListBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IgnoreBindingFactory extends Lambda implements Function1 {
    @Override
    public final ProgressListBinding invoke(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = fragment.requireView();
        // id is set before each lookup, so the error below names the view that failed; for
        // example, if progress is found but recyclerView is not, the message names recyclerView.
        int id = R.id.progress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.tvEmpty;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    return new ProgressListBinding(progressBar, recyclerView, textView);
                }
            }
        }
        // getResourceName gives the full resource name of the last id tried.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public IgnoreBindingFactory() {
        // Arity 1 matches the single-argument invoke.
        super(1);
    }
}
