/*
 * Groups the three feature cards of the RAM boosted screen. The root is derived from the antivirus
 * card and returned by getRoot.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import layouts.CardBinding;

/**
 * Binding of fragment_ram_boosted: the three feature cards.
 */
public final class RamBoostedBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardBinding clAntivirus;
    public final CardBinding clJunk;
    public final CardBinding clVpn;

    public RamBoostedBinding(CardBinding clAntivirus, CardBinding clJunk, CardBinding clVpn) {
        // The antivirus card's own root must sit directly in the screen's ConstraintLayout. If it
        // is detached, rootView is null.
        this.rootView = (ConstraintLayout) clAntivirus.root.getParent();
        this.clAntivirus = clAntivirus;
        this.clJunk = clJunk;
        this.clVpn = clVpn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
