package app.ui;

import app.bindings.TitledIconBinding;

/**
 * Holds two titled-icon slots; both are final and set only by the constructor.
 */
public final class TwoSlotBinding implements androidx.viewbinding.ViewBinding {
    public final TitledIconBinding primary;
    public final TitledIconBinding secondary;

    public TwoSlotBinding(TitledIconBinding primary, TitledIconBinding secondary) {
        this.primary = primary;
        this.secondary = secondary;
        this.clAntivirus = primary;
        this.clVpn = secondary;
    }

    // The recently-cleaned screen names the items by their views: primary is the antivirus item,
    // secondary the VPN item.
    public final TitledIconBinding clAntivirus;
    public final TitledIconBinding clVpn;

    public final TitledIconBinding getItemAntivirus() {
        return this.primary;
    }

    public final TitledIconBinding getItemVpn() {
        return this.secondary;
    }

    @Override
    public android.view.View getRoot() {
        return primary.root;
    }
}
