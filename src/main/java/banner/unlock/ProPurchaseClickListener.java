/*
 * Click listener whose actionId picks its behaviour. Id 0 puts the value 2 into the fourth state
 * property and then calls buy with false. Any other id calls PurchaseUtils.launch with the
 * fragment's activity.
 */
package banner.unlock;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.banner.onboarding.unlockcontent.BannerUnlockContentFragment;

import app.banner2.PurchaseUtils;

public final class ProPurchaseClickListener
		implements View.OnClickListener {

	public final int actionId;
	public final BannerUnlockContentFragment fragment;

	public ProPurchaseClickListener(
			final BannerUnlockContentFragment fragmentRef, final int id) {
		actionId = id;
		fragment = fragmentRef;
	}

	@Override
	public final void onClick(final View v) {
		switch (actionId) {
		case 0: {
			final BannerUnlockContentViewModel viewModel = fragment.getViewModel();
			final FragmentActivity activity = fragment.requireActivity();
			// copy of the state with only the fourth property replaced
			viewModel.setState(BannerUnlockContentViewModel.State.copy$default(
					viewModel.state, null, null, null, 2, 7));
			// setState runs first, so the new state is already in place when buy is called.
			viewModel.buy(activity, false);
			return;
		}
		default:
			// getActivity, unlike requireActivity above, returns null rather than throwing when
			// the fragment is detached.
			PurchaseUtils.launch(fragment.getActivity());
		}
	}
}
