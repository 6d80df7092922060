/*
 * Checked exception holding only a message; it adds no fields or behaviour.
 */
package app.errors;

public final class StateException extends Exception {
    public StateException(final String msg) {
        super(msg);
    }
}
