/*
 * Fades the bar's content in while its animation starts, then calls the bar's g method when the
 * animation ends.
 */
package ui.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarEnterListener extends AnimatorListenerAdapter {
	public final BaseTransientBottomBar bar;

	public SnackbarEnterListener(final BaseTransientBottomBar barRef) {
		super();
		bar = barRef;
	}

	@Override
	public final void onAnimationEnd(Animator unused) {
		bar.g();
	}

	@Override
	public final void onAnimationStart(final Animator unused) {
		final SnackbarContentLayout view = (SnackbarContentLayout) bar.d;
		// Alpha is set to 0 first, so the fade always starts from transparent. It starts 70 ms
		// late and runs 180 ms, reaching full opacity 250 ms after the start.
		view.a.setAlpha(0.0F);
		final long duration = 180L;
		final long delay = 70L;
		view.a.animate().alpha(1.0F).setDuration(duration)
				.setStartDelay(delay).start();
		// b is faded only while visible, so a hidden b keeps its alpha.
		if (view.b.getVisibility() == View.VISIBLE) {
			view.b.setAlpha(0.0F);
			view.b.animate().alpha(1.0F).setDuration(duration)
					.setStartDelay(delay).start();
		}
	}
}
