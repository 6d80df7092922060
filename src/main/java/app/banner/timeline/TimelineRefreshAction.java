/*
 * Zero-argument callback bound to a BannerTimelineFragment. It runs the view model's
 * recordPurchase, which logs the screen as closed, increments the stored launch count and posts
 * SuccessState.
 */
package app.banner.timeline;

import com.ixlaro.banner.onboarding.timeline.BannerTimelineFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

public final class TimelineRefreshAction extends Lambda implements Function0 {
    public final BannerTimelineFragment fragment;

    @Override
    public final Object invoke() {
        BannerTimelineFragment bannerTimelineFragment = this.fragment;
        KProperty<Object>[] propertyRefs = BannerTimelineFragment.propertyRefs;
        bannerTimelineFragment.getViewModel().recordPurchase();
        return Unit.INSTANCE;
    }

    public TimelineRefreshAction(BannerTimelineFragment bannerTimelineFragment) {
        super(0);
        this.fragment = bannerTimelineFragment;
    }
}
