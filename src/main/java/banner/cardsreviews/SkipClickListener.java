/*
 * Click handler whose kind picks between changing the view state and opening the privacy policy.
 * Kind 0 sets only the fourth field of the ViewState to 2, where NextClickListener sets 1; other
 * kinds show the privacy policy.
 */
package banner.cardsreviews;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.banner2.PurchaseUtils;

import com.ixlaro.banner.onboarding.cardsreviews.BannerCardsReviewsFragment;

import kotlin.reflect.KProperty;

import w4.a0_2;

public final class SkipClickListener implements View.OnClickListener {
    public final int kind;
    public final BannerCardsReviewsFragment fragment;

    public SkipClickListener(BannerCardsReviewsFragment bannerCardsReviewsFragment, int kind) {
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
                // Mask 7 keeps the current first three fields, so the new state differs from the
                // old one only in the fourth, now 2.
                viewModel.setViewState(BannerCardsReviewsViewModel.ViewState.copy$default(viewModel.getViewState(), null, null, null, 2, 7));
                return;
            default:
                Fragment fragment = this.fragment;
                KProperty<Object>[] properties2 = BannerCardsReviewsFragment.properties;
                a0_2.r(fragment, "this$0");
                // Same privacy-policy action as NextClickListener's non-zero kind.
                PurchaseUtils.showPrivacyPolicy(fragment.getActivity());
                return;
        }
    }
}
