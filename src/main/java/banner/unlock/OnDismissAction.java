/*
 * Zero-argument callback that, when invoked, asks the fragment's unlock-content view model to
 * track and continue, then returns Unit as the Kotlin function type expects.
 */
package banner.unlock;

import com.ixlaro.banner.onboarding.unlockcontent.BannerUnlockContentFragment;

import kotlin.jvm.functions.Function0;

import mf.j_2;

import kotlin.Unit;

public final class OnDismissAction extends j_2 implements Function0 {

	public final BannerUnlockContentFragment fragment;

	public OnDismissAction(final BannerUnlockContentFragment fragmentRef) {
		super(0);
		fragment = fragmentRef;
	}

	@Override
	public final Object invoke() {
		fragment.getViewModel().trackAndContinue();
		return Unit.INSTANCE;
	}
}
