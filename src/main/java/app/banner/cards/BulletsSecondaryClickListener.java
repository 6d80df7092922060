/*
 * Click listener for two more banner controls, chosen by the int given at construction. Action 0
 * swaps the view model's state for a copy built by ViewState.copy$default with the values 2 and 7.
 * Any other value opens the privacy policy from the fragment's activity.
 */
package app.banner.cards;

import android.view.View;

import com.ixlaro.banner.onboarding.bullets.BannerCardsBulletsFragment;

import w4.a0_2;

import app.banner2.PurchaseUtils;

public final class BulletsSecondaryClickListener implements View.OnClickListener {
    public final int action;
    public final BannerCardsBulletsFragment fragment;

    public BulletsSecondaryClickListener(BannerCardsBulletsFragment bannerCardsBulletsFragment, int i) {
        this.action = i;
        this.fragment = bannerCardsBulletsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BannerCardsBulletsFragment bannerCardsBulletsFragment = this.fragment;
                kotlin.reflect.KProperty<Object>[] delegatedProperties = BannerCardsBulletsFragment.$$delegatedProperties;
                a0_2.r(bannerCardsBulletsFragment, "this$0");
                BannerCardsBulletsViewModel viewModel = bannerCardsBulletsFragment.getViewModel();
                // The same call in the tertiary listener passes 1 instead of 2, so the two
                // listeners write different values into the copied state.
                viewModel.setState(BannerCardsBulletsViewModel.ViewState.copy$default(viewModel.state, null, null, null, 2, 7));
                return;
            default:
                BannerCardsBulletsFragment bannerCardsBulletsFragment2 = this.fragment;
                kotlin.reflect.KProperty<Object>[] delegatedProperties2 = BannerCardsBulletsFragment.$$delegatedProperties;
                a0_2.r(bannerCardsBulletsFragment2, "this$0");
                // getActivity can return null when the fragment is detached, unlike the
                // requireActivity used for purchases.
                PurchaseUtils.showPrivacyPolicy(bannerCardsBulletsFragment2.getActivity());
                return;
        }
    }
}
