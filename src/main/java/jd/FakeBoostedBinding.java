/*
 * Holds the RAM fake boosted screen's views: the permission button and three feature cards. The
 * root is derived from the button and returned by getRoot.
 */
package jd;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import layouts.CardBinding;

/**
 * Binding of fragment_ram_fake_boosted: the permission button and the three feature cards.
 */
public final class FakeBoostedBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton button;
    public final CardBinding antivirus;
    public final CardBinding junk;
    public final CardBinding vpn;

    public FakeBoostedBinding(MaterialButton button, CardBinding antivirus, CardBinding junk, CardBinding vpn) {
        // The button must be a direct child of the root ConstraintLayout when the binding is
        // built. A detached button leaves rootView null.
        this.rootView = (ConstraintLayout) button.getParent();
        this.button = button;
        this.antivirus = antivirus;
        this.junk = junk;
        this.vpn = vpn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
