/*
 * Click listener shared by two buttons of the price-scale screen, with the constructor's action
 * code picking the behaviour.
 */
package app.banner.pricescale;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.banner2.PurchaseUtils;

import com.ixlaro.banner.onboarding.pricescale.BannerPriceScaleFragment;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final BannerPriceScaleFragment fragment;

    public ClickHandler(BannerPriceScaleFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
    }

    // Action 0 handles the close button, any other action opens the privacy policy.
    @Override
    public void onClick(View v) {
      switch (action) {
        case 0: {
          BannerPriceScaleFragment f = fragment;
          KProperty<Object>[] delegated = BannerPriceScaleFragment.delegatedProperties;
          Intrinsics.checkNotNullParameter(f, "this$0");
          BannerPriceScaleViewModel vm = f.getViewModel();
          // When isPremium is on, closing only emits CloseRequested and leaves the decision to the
          // screen; otherwise onDismiss logs the close, bumps the launch count and emits
          // Dismissed.
          if (vm.remoteConfig.isPremium()) {
            vm.eventLiveData.setValue(BannerPriceScaleViewModel.ViewEvent.CloseRequested.INSTANCE);
          } else {
            vm.onDismiss();
          }
          return;
        }
        default: {
          Fragment f = this.fragment;
          KProperty<Object>[] delegated = BannerPriceScaleFragment.delegatedProperties;
          Intrinsics.checkNotNullParameter(f, "this$0");
          // getActivity returns null once the fragment is detached, and that null is passed on as
          // is.
          PurchaseUtils.showPrivacyPolicy(f.getActivity());
          return;
        }
      }
    }
}
