/*
 * Zero-argument callback bound to one BannerCards3Fragment that starts the purchase flow through
 * the fragment's view model. It passes the host activity and a true flag; the click listener in
 * this package takes the same path with false.
 */
package app.banner.onboarding;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.banner.onboarding.cards3.BannerCards3Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class CardsShowAction extends Lambda implements Function0 {
  public final BannerCards3Fragment fragment;
  
  public CardsShowAction(BannerCards3Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke() {
    BannerCards3Fragment hostFragment = this.fragment;
    // delegated property metadata, read but not used
    KProperty<Object>[] properties = BannerCards3Fragment.delegatedProperties;
    BannerCards3ViewModel bannerCards3ViewModel = hostFragment.getViewModel();
    // requireActivity throws IllegalStateException when the fragment is not attached, so invoking
    // this after detach fails before onBuyClick runs.
    FragmentActivity activity = this.fragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    bannerCards3ViewModel.onBuyClick(activity, true);
    return Unit.INSTANCE;
  }
}
