/*
 * One click listener class serving two buttons of BannerCardsReviewBgFragment, picked by the mode
 * given at construction. Mode 0 tells the fragment's view model that close was clicked. Any other
 * mode asks the view model to buy a product for the fragment's activity, passing false as the
 * second argument.
 */
package app.banner.reviews;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.banner.onboarding.cardsreviewbg.BannerCardsReviewBgFragment;

import w4.a0_2;

public final class ReviewBannerClickListener implements View.OnClickListener {
    public final int mode;
    public final BannerCardsReviewBgFragment fragment;


    public ReviewBannerClickListener(BannerCardsReviewBgFragment bannerCardsReviewBgFragment, int i) {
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
                bannerCardsReviewBgFragment.getViewModel().onCloseClicked();
                return;
            default:
                BannerCardsReviewBgFragment bannerCardsReviewBgFragment2 = this.fragment;
                kotlin.reflect.KProperty<Object>[] properties2 = BannerCardsReviewBgFragment.bindingProperties;
                a0_2.r(bannerCardsReviewBgFragment2, "this$0");
                CardsReviewBgViewModel viewModel = bannerCardsReviewBgFragment2.getViewModel();
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, so a click arriving after detach fails here before buyProduct runs.
                FragmentActivity requireActivity = bannerCardsReviewBgFragment2.requireActivity();
                a0_2.q(requireActivity, "requireActivity()");
                viewModel.buyProduct(requireActivity, false);
                return;
        }
    }
}
