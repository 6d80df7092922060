package app.banner.cards;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.banner.onboarding.bullets.BannerCardsBulletsFragment;

import w4.a0_2;

/**
 * action picks the behaviour. 0 is the close or restore path, and any other value starts a
 * purchase.
 */
public final class BulletsPrimaryClickListener implements View.OnClickListener {
    public final int action;
    public final BannerCardsBulletsFragment fragment;

    public BulletsPrimaryClickListener(BannerCardsBulletsFragment bannerCardsBulletsFragment, int i) {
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
                // Premium users get a Restore action through the LiveData instead of the banner
                // being dismissed.
                if (viewModel.remoteConfig.isPremium()) {
                    viewModel.actionLiveData.j(BannerCardsBulletsViewModel.BannerAction.Restore.INSTANCE);
                    return;
                } else {
                    viewModel.dismiss();
                    return;
                }
            default:
                BannerCardsBulletsFragment bannerCardsBulletsFragment2 = this.fragment;
                kotlin.reflect.KProperty<Object>[] delegatedProperties2 = BannerCardsBulletsFragment.$$delegatedProperties;
                a0_2.r(bannerCardsBulletsFragment2, "this$0");
                BannerCardsBulletsViewModel viewModel2 = bannerCardsBulletsFragment2.getViewModel();
                FragmentActivity requireActivity = bannerCardsBulletsFragment2.requireActivity();
                a0_2.q(requireActivity, "requireActivity()");
                // The flag is false here. The permission action passes true to the same call.
                viewModel2.buy(requireActivity, false);
                return;
        }
    }
}
