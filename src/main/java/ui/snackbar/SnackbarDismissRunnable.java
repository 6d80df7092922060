/*
 * Runnable that calls the bar's f method when run, so that call can be posted or scheduled.
 */
package ui.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarDismissRunnable implements Runnable {
	public final BaseTransientBottomBar bar;

	public SnackbarDismissRunnable(final BaseTransientBottomBar barRef) {
		super();
		bar = barRef;
	}

	@Override
	public final void run() {
		bar.f();
	}
}
