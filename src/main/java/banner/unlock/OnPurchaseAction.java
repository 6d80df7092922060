/*
 * Zero-argument callback that starts a purchase through the fragment's view model, passing the
 * host activity and true. The click listeners in this package pass false instead.
 */
package banner.unlock;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.banner.onboarding.unlockcontent.BannerUnlockContentFragment;

import kotlin.jvm.functions.Function0;

import mf.j_2;

import kotlin.Unit;

public final class OnPurchaseAction extends j_2 implements Function0 {
	public final BannerUnlockContentFragment fragment;

	public OnPurchaseAction(final BannerUnlockContentFragment fragmentRef) {
		super(0);
		fragment = fragmentRef;
	}

	@Override
	public final Object invoke() {
		final BannerUnlockContentViewModel viewModel = fragment.getViewModel();
		// requireActivity throws IllegalStateException if the fragment is not attached when the
		// callback runs.
		final FragmentActivity activity = fragment.requireActivity();
		viewModel.buy(activity, true);
		return Unit.INSTANCE;
	}
}
