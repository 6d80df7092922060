package app.scan;

/**
 * Thrown when a path scan is started with no paths; reported as error code 2.
 */
public final class EmptyPathException extends Exception {
    public EmptyPathException() {
        super("No path to scan");
    }
}
