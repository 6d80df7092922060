/*
 * Single-method interface whose invoke returns a value of type T.
 */
package servers;

public interface Supplier<T> {
    T invoke();
}
