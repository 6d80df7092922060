package app.ui;

import layouts.CardBinding;

/**
 * Holds two card bindings together; both are final and set only by the constructor.
 */
public final class DualViewBinding implements androidx.viewbinding.ViewBinding {
    public final CardBinding primary;
    public final CardBinding secondary;

    public DualViewBinding(CardBinding primary, CardBinding secondary) {
        this.primary = primary;
        this.secondary = secondary;
        this.clAntivirus = primary;
        this.clVpn = secondary;
    }

    // The junk result screen names the cards by their views: primary is the antivirus card,
    // secondary the VPN card.
    public final CardBinding clAntivirus;
    public final CardBinding clVpn;

    public final CardBinding getCardAntivirus() {
        return this.primary;
    }

    public final CardBinding getCardVpn() {
        return this.secondary;
    }

    @Override
    public android.view.View getRoot() {
        return primary.root;
    }
}
