/*
 * Click listener whose behaviour depends on the integer passed at construction. Action 0 updates
 * the fragment's view model state and then starts a purchase with buy(activity, false). Any other
 * value passes the fragment's activity to PurchaseUtils.launch.
 */
package app.banner.onboarding2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.banner.onboarding.cardsreviewbgwhite.BannerCardsReviewBgWhiteFragment;

import app.banner2.PurchaseUtils;

public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final BannerCardsReviewBgWhiteFragment fragment;

    public ActionClickListener(final BannerCardsReviewBgWhiteFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override public void onClick(View view) {
        switch (action)
        {
            case 0:
                final BannerCardsReviewBgWhiteViewModel viewModel = fragment.getViewModel();
                final FragmentActivity activity = fragment.requireActivity();
                // The state copy changes only the last two arguments, 2 and 7, and it is set
                // before buy runs so the purchase starts from the new state.
                // AltActionClickListener passes 1 in place of 2.
                viewModel.setState(BannerCardsReviewBgWhiteViewModel.UiState.copyWith(viewModel.state, null, null, null, 2, 7));
                viewModel.buy(activity, false);
                break;
            default:
                PurchaseUtils.launch(fragment.getActivity());
                break;
        }
    }
}
