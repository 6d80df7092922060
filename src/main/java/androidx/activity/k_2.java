package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards handleOnBackPressed() to the callback, passing itself, and carries the enabled flag.
 */
public final class k_2
extends OnBackPressedCallback {
    public final Function1<OnBackPressedCallback, Unit> callback;

    public k_2(boolean enabled, Function1<? super OnBackPressedCallback, Unit> callback) {
        super(enabled);
        this.callback = (Function1<OnBackPressedCallback, Unit>) callback;
    }

    @Override
    public final void handleOnBackPressed() {
        this.callback.invoke(this);
    }
}
