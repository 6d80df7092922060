/*
 * Click listener with the same two-way shape as the secondary one. Action 0 replaces the view
 * model's state with a ViewState.copy$default copy using 1 and 7, and any other value opens the
 * privacy policy exactly as the secondary listener's default branch does.
 */
package app.banner.cards;

import android.view.View;

import com.ixlaro.banner.onboarding.bullets.BannerCardsBulletsFragment;

import w4.a0_2;

import app.banner2.PurchaseUtils;

public final class BulletsTertiaryClickListener implements View.OnClickListener {
    public final int action;
    public final BannerCardsBulletsFragment fragment;

    public BulletsTertiaryClickListener(BannerCardsBulletsFragment bannerCardsBulletsFragment, int i) {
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
                // The copy starts from viewModel.state as read at click time, so any earlier state
                // change is kept.
                viewModel.setState(BannerCardsBulletsViewModel.ViewState.copy$default(viewModel.state, null, null, null, 1, 7));
                return;
            default:
                BannerCardsBulletsFragment bannerCardsBulletsFragment2 = this.fragment;
                kotlin.reflect.KProperty<Object>[] delegatedProperties2 = BannerCardsBulletsFragment.$$delegatedProperties;
                a0_2.r(bannerCardsBulletsFragment2, "this$0");
                // Passes getActivity, which is null if the fragment is detached at click time.
                PurchaseUtils.showPrivacyPolicy(bannerCardsBulletsFragment2.getActivity());
                return;
        }
    }
}
