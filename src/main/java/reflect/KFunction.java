/*
 * Callable that is also a function value, adding queries for the external, infix, inline and
 * operator modifiers.
 */
package reflect;

import kotlin.Function;

public interface KFunction<R> extends KCallable<R>, Function<R> {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override // reflect.KCallable
    boolean isSuspend();
}
