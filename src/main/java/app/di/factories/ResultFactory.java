/*
 * Koin definition lambda producing a new GetTempFilesUseCaseImpl per invoke, backed by the
 * AppDataSource resolved from the receiving scope.
 */
package app.di.factories;

import app.data.AppDataSource;

import junk.GetTempFilesUseCaseImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class ResultFactory extends Lambda implements Function2 {
    public static final ResultFactory INSTANCE = new ResultFactory();

    public ResultFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Same unqualified AppDataSource lookup as the other data-source factories here. A missing
        // binding fails the call.
        return new GetTempFilesUseCaseImpl((AppDataSource) $this$factory.get(Reflection.getOrCreateKotlinClass(AppDataSource.class), null, null));
    }
}
