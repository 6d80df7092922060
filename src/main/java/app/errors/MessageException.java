/*
 * Checked exception holding only a message; it adds no fields or behaviour.
 */
package app.errors;

public final class MessageException extends Exception {
    public MessageException(final String msg) {
        super(msg);
    }
}
