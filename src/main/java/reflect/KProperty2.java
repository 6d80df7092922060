/*
 * Property readable as a function from T to V, exposing a getter that is itself such a function.
 */
package reflect;

import kotlin.jvm.functions.Function1;

public interface KProperty2<T, V> extends KCallableMarker<V>, Function1<T, V> {
    Getter<T, V> getGetter();

    interface Getter<T, V> extends KFunction<V>, Function1<T, V> {
    }
}
