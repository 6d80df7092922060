/*
 * Returns the AdHost resolved from the Koin scope of the component given at construction.
 * RateReviewFirstDialog keeps it behind its ratingStore Lazy, so the lookup runs when that value
 * is first asked for.
 */
package com.ixlaro.ratereview.presentation;

import android.content.ComponentCallbacks;

import app.di3.AdHost;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.internal.Lambda;
import mf.t_2;

public final class RatingStoreLazy extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;

    public RatingStoreLazy(ComponentCallbacks _this) {
        super(0);
        this.$this_inject = _this;
    }

    @Override
    public final Object invoke() {
        // Null qualifier and null parameters request the unqualified AdHost definition from that
        // scope.
        return AndroidKoinScopeExtKt.getKoinScope(this.$this_inject).get(t_2.a(AdHost.class), null, null);
    }
}
