package androidx.activity;

import app.core.r_2;

/**
 * Forwards a() to the callback, passing itself, and carries the enabled flag.
 */
public final class k_2
extends j_2 {
    public final lf.l_2<j_2, r_2> callback;

    public k_2(boolean enabled, lf.l_2<? super j_2, r_2> callback) {
        super(enabled);
        this.callback = (lf.l_2<j_2, r_2>) callback;
    }

    @Override
    public final void a() {
        this.callback.invoke(this);
    }
}
