package androidx.activity;

import kotlin.Unit;

/**
 * Forwards a() to the callback, passing itself, and carries the enabled flag.
 */
public final class k_2
extends j_2 {
    public final lf.l_2<j_2, Unit> callback;

    public k_2(boolean enabled, lf.l_2<? super j_2, Unit> callback) {
        super(enabled);
        this.callback = (lf.l_2<j_2, Unit>) callback;
    }

    @Override
    public final void a() {
        this.callback.invoke(this);
    }
}
