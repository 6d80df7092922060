/*
 * Builds the countries screen's view binding from a fragment's view by finding the connect button
 * and the recycler view by ID. If either view is absent, it fails at once with an error that names
 * the resource of the first view not found. It is handed to the view-binding delegate as its
 * factory.
 */
package com.ixlaro.vpn.presentation.countries;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.button.MaterialButton;

import ui.binding.ButtonListBinding;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Lambda;

public final class ViewBindingFactory extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = fragment.requireView();
        // missingId always holds the ID currently being looked up, so the error names the view
        // that was not found.
        int missingId = R.id.btnConnect;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnConnect);
        if (button != null) {
            // For example, if the button is found but the recycler view is not, missingId is
            // R.id.rv when the exception is built.
            missingId = R.id.rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv);
            if (recyclerView != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                return new ButtonListBinding(button, recyclerView);
            }
        }
        // Reached when either lookup returns null. getResourceName turns the numeric ID into its
        // readable resource name for the message.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }

    public ViewBindingFactory() {
        // Arity 1 matches invoke, which takes the fragment.
        super(1);
    }
}
