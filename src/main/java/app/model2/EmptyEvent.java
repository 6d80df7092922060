/*
 * An Event carrying kotlin.Unit as its content, so it signals without data.
 */
package app.model2;

public final class EmptyEvent extends Event<kotlin.Unit> {
    public EmptyEvent() {
        super(kotlin.Unit.INSTANCE);
    }
}
