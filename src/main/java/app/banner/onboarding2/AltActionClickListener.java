/*
 * Click listener that matches ActionClickListener except in one argument. Action 0 puts 1, not 2,
 * into the copied view model state and then calls buy(activity, false). Any other action passes
 * the fragment's activity to PurchaseUtils.launch.
 */
package app.banner.onboarding2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.banner.onboarding.cardsreviewbgwhite.BannerCardsReviewBgWhiteFragment;

import app.banner2.PurchaseUtils;

public final class AltActionClickListener implements View.OnClickListener {

    public final int action;
    public final BannerCardsReviewBgWhiteFragment fragment;

    public AltActionClickListener(final BannerCardsReviewBgWhiteFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override public void onClick(View view) {
        switch (action)
        {
            case 0:
                final BannerCardsReviewBgWhiteViewModel viewModel = fragment.getViewModel();
                final FragmentActivity activity = fragment.requireActivity();
                // As in ActionClickListener, only the last two fields change. The state is
                // replaced before buy is called, so buy sees the new values.
                viewModel.setState(BannerCardsReviewBgWhiteViewModel.UiState.copyWith(viewModel.state, null, null, null, 1, 7));
                viewModel.buy(activity, false);
                break;
            default:
                PurchaseUtils.launch(fragment.getActivity());
                break;
        }
    }
}
