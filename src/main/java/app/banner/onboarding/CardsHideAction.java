/*
 * Zero-argument callback bound to one BannerCards3Fragment: when invoked, it asks the fragment's
 * view model to record a dismissal and returns Unit, as Kotlin function types expect.
 */
package app.banner.onboarding;

import com.ixlaro.banner.onboarding.cards3.BannerCards3Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import kotlin.Unit;

public final class CardsHideAction extends Lambda implements Function0 {
  public final BannerCards3Fragment fragment;
  
  public CardsHideAction(BannerCards3Fragment fragment) {
    // Arity 0 marks this as a function that takes no arguments.
    super(0);
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke() {
    BannerCards3Fragment hostFragment = this.fragment;
    // delegated property metadata, read but not used
    KProperty<Object>[] properties = BannerCards3Fragment.delegatedProperties;
    hostFragment.getViewModel().trackDismissal();
    return Unit.INSTANCE;
  }
}
