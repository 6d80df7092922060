/*
 * Runnable whose run() calls execute() and swallows any Throwable it throws, Errors included.
 */
package purchase;

public abstract class SafeRunnable implements Runnable {

	public abstract void execute() throws Throwable;

	public final void run() {
		try {
			execute();
		} catch (Throwable th) {
			// Failures are deliberately ignored.
		}
	}
}
