/*
 * Checked exception that carries a message and the exception that caused it.
 */
package app.errors;

public final class CausedException extends Exception {
    public CausedException(final String msg, final Exception cause) {
        super(msg, cause);
    }
}
