/*
 * Groups the three TitledIconBinding cards of the RAM recently screen. The root is derived from
 * the antivirus card.
 */
package jd;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.bindings.TitledIconBinding;

/**
 * Binding of fragment_ram_recently: the three feature cards.
 */
public final class RecentlyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TitledIconBinding antivirus;
    public final TitledIconBinding junk;
    public final TitledIconBinding vpn;

    public RecentlyBinding(TitledIconBinding antivirus, TitledIconBinding junk, TitledIconBinding vpn) {
        // Uses the antivirus card's rootView parent, so that card must sit directly in the
        // screen's ConstraintLayout. A detached card gives a null root.
        this.rootView = (ConstraintLayout) antivirus.rootView.getParent();
        this.antivirus = antivirus;
        this.junk = junk;
        this.vpn = vpn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
