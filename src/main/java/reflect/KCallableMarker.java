/*
 * Marker subtype of KCallable that declares no members of its own.
 */
package reflect;

public interface KCallableMarker<V> extends KCallable<V> {
}
