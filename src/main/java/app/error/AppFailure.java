/*
 * Checked throwable carrying only a message; callers must catch or declare it.
 */
package app.error;

public final class AppFailure extends Throwable {
    public AppFailure(String str) {
        super(str);
    }
}
