/*
 * Zero-argument callback bound to a BannerTimelineFragment. When invoked, it fetches the
 * fragment's TimelineViewModel and starts a purchase with the fragment's host activity, then
 * returns Unit.
 */
package app.banner.timeline;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.banner.onboarding.timeline.BannerTimelineFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class TimelinePurchaseAction extends Lambda implements Function0 {
    public final BannerTimelineFragment fragment;

    @Override
    public final Object invoke() {
        BannerTimelineFragment bannerTimelineFragment = this.fragment;
        KProperty<Object>[] propertyRefs = BannerTimelineFragment.propertyRefs;
        TimelineViewModel viewModel = bannerTimelineFragment.getViewModel();
        FragmentActivity activity = this.fragment.requireActivity();
        // requireActivity throws when the fragment is not attached, so this callback must only run
        // while the fragment has an activity.
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The activity is passed so the billing service can launch its purchase flow from it.
        viewModel.purchase(activity);
        return Unit.INSTANCE;
    }

    public TimelinePurchaseAction(BannerTimelineFragment bannerTimelineFragment) {
        super(0);
        this.fragment = bannerTimelineFragment;
    }
}
