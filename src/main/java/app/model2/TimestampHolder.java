/*
 * Mutable holder for one long value, zero until assigned.
 */
package app.model2;

public final class TimestampHolder {
    public long timestampMillis;
}
