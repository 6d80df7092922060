/*
 * Animator listener that calls the bar's f method when the animation ends; the type value is kept
 * with it.
 */
package ui.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarDismissListener extends AnimatorListenerAdapter {
	public final int type;
	public final BaseTransientBottomBar bar;

	public SnackbarDismissListener(final BaseTransientBottomBar barRef,
			final int typeRef) {
		super();
		bar = barRef;
		type = typeRef;
	}

	@Override
	public final void onAnimationEnd(Animator unused) {
		bar.f();
	}

}
