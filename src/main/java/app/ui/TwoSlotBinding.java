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
    }
}
