/*
 * Fades the bar's content out while its animation starts, then calls the bar's f method when the
 * animation ends; the type value is kept with it.
 */
package ui.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarExitListener extends AnimatorListenerAdapter {
	public final int type;
	public final BaseTransientBottomBar bar;

	public SnackbarExitListener(final BaseTransientBottomBar barRef,
			final int typeRef) {
		super();
		bar = barRef;
		type = typeRef;
	}

	@Override
	public final void onAnimationEnd(Animator unused) {
		bar.f();
	}

	@Override
	public final void onAnimationStart(final Animator unused) {
		final SnackbarContentLayout view = (SnackbarContentLayout) bar.d;
		// Alpha is reset to 1 first, so the fade always runs from fully opaque. With no delay it
		// reaches 0 after 180 ms, a shorter total than the 250 ms fade-in.
		view.a.setAlpha(1.0F);
		final long duration = 180L;
		final long delay = 0L;
		view.a.animate().alpha(0.0F).setDuration(duration)
				.setStartDelay(delay).start();
		// b is faded only while visible, so a hidden b keeps its alpha.
		if (view.b.getVisibility() == View.VISIBLE) {
			view.b.setAlpha(1.0F);
			view.b.animate().alpha(0.0F).setDuration(duration)
					.setStartDelay(delay).start();
		}
	}
}
