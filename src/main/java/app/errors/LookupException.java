/*
 * Checked exception built from a message alone, with no cause attached.
 */
package app.errors;

public final class LookupException extends Exception {
    public LookupException(final String msg) {
        super(msg);
    }
}
