package com.ixlaro.ratereview.presentation;

import android.content.ComponentCallbacks;

import review.ReviewLauncher;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.internal.Lambda;
import mf.t_2;

/**
 * Produces the ReviewLauncher behind the feedback dialog's reviewLauncher field.
 */
public final class ReviewLauncherLazy extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;

    public ReviewLauncherLazy(ComponentCallbacks _this) {
        super(0);
        this.$this_inject = _this;
    }

    @Override
    public final Object invoke() {
        // Looked up by ReviewLauncher's class, with null for both remaining arguments.
        return AndroidKoinScopeExtKt.getKoinScope(this.$this_inject).get(t_2.a(ReviewLauncher.class), null, null);
    }
}
