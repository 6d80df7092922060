/*
 * Decline callback that runs the same close path as the non-premium close button: log, bump launch
 * count, emit Dismissed.
 */
package app.banner.pricescale;

import kotlin.Unit;

import com.ixlaro.banner.onboarding.pricescale.BannerPriceScaleFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

public final class NotNowAction extends Lambda implements Function0 {
    public final BannerPriceScaleFragment fragment;

    public NotNowAction(BannerPriceScaleFragment fragment) {
      super(0);
      this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
      BannerPriceScaleFragment f = this.fragment;
      KProperty<Object>[] delegated = BannerPriceScaleFragment.delegatedProperties;
      f.getViewModel().onDismiss();
      return Unit.INSTANCE;
    }
}
