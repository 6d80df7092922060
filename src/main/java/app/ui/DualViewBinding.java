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
    }
}
