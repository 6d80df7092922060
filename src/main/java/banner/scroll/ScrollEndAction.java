/*
 * Callback with no arguments for a BannerScrollFragment. On invoke it calls finishOnboarding on
 * the fragment's LongScrollViewModel, which logs the close, raises the launch count and emits
 * FinishEvent.
 */
package banner.scroll;

import com.ixlaro.banner.onboarding.longscroll.BannerScrollFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ScrollEndAction extends Lambda implements Function0 {
    public final BannerScrollFragment fragment;

    @Override
    public final Object invoke() {
        BannerScrollFragment bannerScrollFragment = this.fragment;
        KProperty[] kCallableMarkerArr = BannerScrollFragment.delegatedProperties;
        bannerScrollFragment.getViewModel().finishOnboarding();
        return Unit.INSTANCE;
    }

    public ScrollEndAction(BannerScrollFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
