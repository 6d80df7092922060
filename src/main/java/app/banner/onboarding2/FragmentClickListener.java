/*
 * Click listener that routes to one of two view model calls based on its construction-time action.
 * Action 0 calls handleClick; any other value calls buy(activity, false).
 */
package app.banner.onboarding2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.banner.onboarding.cardsreviewbgwhite.BannerCardsReviewBgWhiteFragment;

public final class FragmentClickListener implements View.OnClickListener {

    public final int action;
    public final BannerCardsReviewBgWhiteFragment fragment;

    public FragmentClickListener(final BannerCardsReviewBgWhiteFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override public void onClick(View view) {
        switch (action)
        {
            case 0:
                fragment.getViewModel().handleClick();
                break;
            // Every nonzero action ends up here. Unlike the other click listeners, this path
            // starts a purchase without changing the state first.
            default:
                final BannerCardsReviewBgWhiteViewModel viewModel = fragment.getViewModel();
                final FragmentActivity activity = fragment.requireActivity();
                viewModel.buy(activity, false);
                break;
        }
    }
}
