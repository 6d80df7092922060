/*
 * Purchase callback for the price-scale screen that always buys the premium product, because it
 * passes isMonthly as true. requireActivity throws if the fragment is no longer attached.
 */
package app.banner.pricescale;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import com.ixlaro.banner.onboarding.pricescale.BannerPriceScaleFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class BuyAction extends Lambda implements Function0 {
    public final BannerPriceScaleFragment fragment;

    public BuyAction(BannerPriceScaleFragment fragment) {
      super(0);
      this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
      BannerPriceScaleFragment f = this.fragment;
      KProperty<Object>[] delegated = BannerPriceScaleFragment.delegatedProperties;
      BannerPriceScaleViewModel vm = f.getViewModel();
      FragmentActivity activity = this.fragment.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      vm.buy(activity, true);
      return Unit.INSTANCE;
    }
}
