/*
 * Calls the bar's g method when the animation ends, the same end step as the enter listener but
 * without the content fade.
 */
package ui.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarShownListener extends AnimatorListenerAdapter {
	public final BaseTransientBottomBar bar;

	public SnackbarShownListener(final BaseTransientBottomBar barRef) {
		super();
		bar = barRef;
	}

	@Override
	public final void onAnimationEnd(final Animator unused) {
		bar.g();
	}
}
