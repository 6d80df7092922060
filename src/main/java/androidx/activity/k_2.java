package androidx.activity;

import kotlin.Unit;

/**
 * Forwards handleOnBackPressed() to the callback, passing itself, and carries the enabled flag.
 */
public final class k_2
extends OnBackPressedCallback {
    public final lf.l_2<OnBackPressedCallback, Unit> callback;

    public k_2(boolean enabled, lf.l_2<? super OnBackPressedCallback, Unit> callback) {
        super(enabled);
        this.callback = (lf.l_2<OnBackPressedCallback, Unit>) callback;
    }

    @Override
    public final void handleOnBackPressed() {
        this.callback.invoke(this);
    }
}
