/*
 * Click handler shared by buttons of one BannerCards3Fragment, told apart by the action code given
 * at construction: 0 means dismiss and any other value means buy. A buy calls onBuyClick with the
 * host activity and false. A dismiss either emits a Cancelled view action or records the
 * dismissal, depending on a remote config switch.
 */
package app.banner.onboarding;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.banner.onboarding.cards3.BannerCards3Fragment;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingClickListener implements View.OnClickListener {
  public final int action;
  
  public final BannerCards3Fragment fragment;
  
  public OnboardingClickListener(BannerCards3Fragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View paramView) {
    // Default is written first but matches only non-zero codes; case 0 breaks out to the dismiss
    // code after the switch.
    switch (this.action) {
      default:
        BannerCards3Fragment buyFragment = this.fragment;
        // delegated property metadata, read but not used
        KProperty<Object>[] buyProperties = BannerCards3Fragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(buyFragment, "this$0");
        BannerCards3ViewModel bannerCards3ViewModel = buyFragment.getViewModel();
        FragmentActivity activity = buyFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        bannerCards3ViewModel.onBuyClick(activity, false);
        return;
      case 0:
        break;
    } 
    BannerCards3Fragment dismissFragment = this.fragment;
    KProperty<Object>[] dismissProperties = BannerCards3Fragment.delegatedProperties;
    Intrinsics.checkNotNullParameter(dismissFragment, "this$0");
    BannerCards3ViewModel bannerCards3ViewModel = dismissFragment.getViewModel();
    // With the switch on, observers of actionLiveData get Cancelled and trackDismissal is not
    // called here; setValue needs the main thread, which is where click callbacks run.
    if (bannerCards3ViewModel.remoteConfig.isEnabled()) {
      bannerCards3ViewModel.actionLiveData.setValue(BannerCards3ViewModel.ViewAction.Cancelled.INSTANCE);
    } else {
      bannerCards3ViewModel.trackDismissal();
    } 
  }
}
