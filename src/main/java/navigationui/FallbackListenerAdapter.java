/*
 * Adapts a Kotlin zero-argument Boolean function to TopLevelConfig.NavigateUpCheck. canNavigateUp
 * just invokes the function, and equality and hashing follow the wrapped function, so two adapters
 * around the same function compare equal.
 */
package navigationui;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import kotlin.jvm.internal.FunctionAdapter;

public final class FallbackListenerAdapter implements TopLevelConfig.NavigateUpCheck, FunctionAdapter {

    public final Function0<Boolean> function;

    public FallbackListenerAdapter(final Function0<? extends Boolean> function) {
        this.function = (Function0<Boolean>) function;
    }

    @Override
    public boolean canNavigateUp() {
        // Unboxes the function's Boolean result, so a null result would throw a
        // NullPointerException.
        return function.invoke();
    }

    @Override
    public kotlin.Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public boolean equals(final Object other) {
        return (other instanceof TopLevelConfig.NavigateUpCheck &&
                other instanceof FunctionAdapter) ? Objects.equals(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public int hashCode() {
        return function.hashCode();
    }
}
