/*
 * Contract for handing a message and its Throwable to exception reporting.
 */
package app.reporting2;

public interface ExceptionReporter {
    void reportException(String message, Throwable error);
}
