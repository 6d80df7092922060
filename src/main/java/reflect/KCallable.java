/*
 * Describes a callable element: invoked with positional arguments or a parameter map, and
 * reporting its parameters, return and type parameters, visibility and the abstract, final, open
 * and suspend modifiers.
 */
package reflect;

import java.util.List;
import kotlin.reflect.KAnnotatedElement;
import java.util.Map;

public interface KCallable<R> extends KAnnotatedElement {
    R call(Object... objArr);

    R callBy(Map<Object, ? extends Object> map);

    List<Object> getParameters();

    KType getReturnType();

    List<Object> getTypeParameters();

    KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
