/*
 * Koin definition lambda that builds a GetMemoryTempUseCaseImpl from the TempFilesSource bound in
 * the receiving scope. Each invocation produces its own instance.
 */
package app.di.factories;

import junk.GetMemoryTempUseCaseImpl;

import junk.TempFilesSource;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class SizeFormatterFactory extends Lambda implements Function2 {
    public static final SizeFormatterFactory INSTANCE = new SizeFormatterFactory();

    public SizeFormatterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The source is looked up by its declared type without qualifier. A scope with no
        // TempFilesSource binding makes this throw.
        return new GetMemoryTempUseCaseImpl((TempFilesSource) $this$factory.get(Reflection.getOrCreateKotlinClass(TempFilesSource.class), null, null));
    }
}
