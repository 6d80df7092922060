/*
 * Callback with no arguments that starts a purchase from a BannerScrollFragment. On invoke it
 * takes the fragment's LongScrollViewModel and hosting activity, then calls startPurchase with the
 * flag set to true.
 */
package banner.scroll;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.banner.onboarding.longscroll.BannerScrollFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class BuyAction extends Lambda implements Function0 {
    public final BannerScrollFragment fragment;

    @Override
    public final Object invoke() {
        BannerScrollFragment bannerScrollFragment = this.fragment;
        KProperty[] kCallableMarkerArr = BannerScrollFragment.delegatedProperties;
        LongScrollViewModel viewModel = bannerScrollFragment.getViewModel();
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoking this after detach fails before any purchase starts.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        viewModel.startPurchase(requireActivity, true);
        return Unit.INSTANCE;
    }

    public BuyAction(BannerScrollFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
