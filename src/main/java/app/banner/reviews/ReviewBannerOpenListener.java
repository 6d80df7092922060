/*
 * Click listener for two buttons of the review banner, chosen by mode. Mode 0 stores a copy of the
 * view model's state built with the value 2, then calls buyProduct with false. Any other mode
 * opens the privacy policy through PurchaseUtils. ReviewBannerPrimaryListener has the same shape
 * but copies the state with 1.
 */
package app.banner.reviews;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixlaro.banner.onboarding.cardsreviewbg.BannerCardsReviewBgFragment;

import java.util.Objects;

import w4.a0_2;

import app.banner2.PurchaseUtils;

public final class ReviewBannerOpenListener implements View.OnClickListener {
    public final int mode;
    public final BannerCardsReviewBgFragment fragment;


    public ReviewBannerOpenListener(BannerCardsReviewBgFragment bannerCardsReviewBgFragment, int i) {
        this.mode = i;
        this.fragment = bannerCardsReviewBgFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                BannerCardsReviewBgFragment bannerCardsReviewBgFragment = this.fragment;
                kotlin.reflect.KProperty<Object>[] properties = BannerCardsReviewBgFragment.bindingProperties;
                a0_2.r(bannerCardsReviewBgFragment, "this$0");
                CardsReviewBgViewModel viewModel = bannerCardsReviewBgFragment.getViewModel();
                FragmentActivity requireActivity = bannerCardsReviewBgFragment.requireActivity();
                a0_2.q(requireActivity, "requireActivity()");
                Objects.requireNonNull(viewModel);
                // The new state is set before buyProduct is called, so anything buyProduct reads
                // from the state already sees the value 2; swapping these two lines would change
                // that.
                viewModel.setState(CardsReviewBgViewModel.State.copy(viewModel.getState(), null, null, null, 2, 23));
                viewModel.buyProduct(requireActivity, false);
                return;
            default:
                Fragment fragment2 = this.fragment;
                kotlin.reflect.KProperty<Object>[] properties2 = BannerCardsReviewBgFragment.bindingProperties;
                a0_2.r(fragment2, "this$0");
                // getActivity returns null when the fragment is detached, unlike requireActivity
                // above, so showPrivacyPolicy may receive null here.
                PurchaseUtils.showPrivacyPolicy(fragment2.getActivity());
                return;
        }
    }
}
