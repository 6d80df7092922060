/*
 * Creates the TimelineViewModel when the fragment's Lazy first asks for it, by passing the owner,
 * the TimelineViewModel class reference, the store producer and the argument producer to e_2.v0
 * and returning its result.
 */
package com.ixlaro.banner.onboarding.timeline;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import m7.e_2;

import mf.j_2;
import mf.t_2;

import app.banner.timeline.TimelineViewModel;

public final class TimelineViewModelProvider extends j_2 implements Function0 {
    public final Function0 argsProducer;
    public final ComponentCallbacks owner;
    public final Function0 storeProducer;

    /**
     * The store producer comes before the argument producer, the same order BannerTimelineFragment
     * uses when it builds this provider.
     */
    public TimelineViewModelProvider(final ComponentCallbacks owner, final Function0 storeProducer, final Function0 argsProducer) {
        super(0);
        this.owner = owner;
        this.storeProducer = storeProducer;
        this.argsProducer = argsProducer;
    }

    @Override
    public final Object invoke() {
        return e_2.v0(this.owner, null, t_2.a(TimelineViewModel.class), this.storeProducer, this.argsProducer);
    }
}
