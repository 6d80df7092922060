/*
 * Holds a screen's views as a view binding: a root ConstraintLayout, a button, an image and nested
 * bindings for a header, two side panels and a plan card. Only the constructor builds it, so the
 * caller must supply every view and nested binding ready-made. getRoot returns the root exactly as
 * it was passed in.
 */
package app.bindings;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import layouts.CardBinding;

import com.google.android.material.button.MaterialButton;

public final class PaywallBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialButton button;
    public final ConstraintLayout root;
    public final TitledIconBinding header;
    public final ImageView image;
    public final CardBinding leftPanel;
    public final CardBinding rightPanel;
    public final PlanCardBinding planCard;

    public PaywallBinding(ConstraintLayout rootView, MaterialButton button, TitledIconBinding header, ImageView image, CardBinding leftPanel, CardBinding rightPanel, PlanCardBinding planCard) {
        this.root = rootView;
        this.button = button;
        this.header = header;
        this.image = image;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.planCard = planCard;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
