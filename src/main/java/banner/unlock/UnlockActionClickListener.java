/*
 * Click listener for the unlock screen. Id 0 calls the view model's onCloseClick, and any other id
 * calls buy with false. Unlike the pro listeners, it does not change state before buying.
 */
package banner.unlock;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.banner.onboarding.unlockcontent.BannerUnlockContentFragment;

public final class UnlockActionClickListener
		implements View.OnClickListener {

	public final int actionId;
	public final BannerUnlockContentFragment fragment;

	public UnlockActionClickListener(
			final BannerUnlockContentFragment fragmentRef, final int id) {
		actionId = id;
		fragment = fragmentRef;
	}

	@Override
	public final void onClick(final View v) {
		switch (actionId) {
		case 0: {
			fragment.getViewModel().onCloseClick();
			return;
		}
		default: {
			final BannerUnlockContentViewModel viewModel = fragment.getViewModel();
			final FragmentActivity activity = fragment.requireActivity();
			viewModel.buy(activity, false);
		}
		}
	}
}
