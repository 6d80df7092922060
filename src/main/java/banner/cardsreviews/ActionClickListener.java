/*
 * Click handler shared by two controls of the cards-reviews fragment, told apart by kind. Kind 0
 * emits PurchaseSuccessEvent through the view model's eventLive when the remote config's
 * isEventEnabled() is true, and otherwise calls markCardsSeen. Any other kind starts a purchase on
 * the fragment's activity with the flag false, where ReviewsAuthLambda passes true.
 */
package banner.cardsreviews;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.banner.onboarding.cardsreviews.BannerCardsReviewsFragment;

import kotlin.reflect.KProperty;

import w4.a0_2;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final BannerCardsReviewsFragment fragment;

    public ActionClickListener(BannerCardsReviewsFragment bannerCardsReviewsFragment, int kind) {
        this.kind = kind;
        this.fragment = bannerCardsReviewsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BannerCardsReviewsFragment bannerCardsReviewsFragment = this.fragment;
                KProperty<Object>[] properties = BannerCardsReviewsFragment.properties;
                a0_2.r(bannerCardsReviewsFragment, "this$0");
                BannerCardsReviewsViewModel viewModel = bannerCardsReviewsFragment.getViewModel();
                // Only one outcome happens per click: the event is posted and the method returns
                // before markCardsSeen.
                if (viewModel.remoteConfig.isEventEnabled()) {
                    viewModel.eventLive.setValue(BannerCardsReviewsViewModel.UiEvent.PurchaseSuccessEvent.INSTANCE);
                    return;
                }
                viewModel.markCardsSeen();
                return;
            default:
                BannerCardsReviewsFragment bannerCardsReviewsFragment2 = this.fragment;
                KProperty<Object>[] properties2 = BannerCardsReviewsFragment.properties;
                a0_2.r(bannerCardsReviewsFragment2, "this$0");
                BannerCardsReviewsViewModel viewModel2 = bannerCardsReviewsFragment2.getViewModel();
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity when clicked.
                FragmentActivity requireActivity = bannerCardsReviewsFragment2.requireActivity();
                a0_2.q(requireActivity, "requireActivity()");
                viewModel2.purchase(requireActivity, false);
                return;
        }
    }
}
