/*
 * Koin definition lambda creating an AppSelectionUseCaseImpl around the AppSelectionStore resolved
 * from the receiving scope. Each call yields a separate use-case object.
 */
package app.di.factories;

import app.data.AppSelectionStore;

import cache.AppSelectionUseCaseImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class CleanReportFactory extends Lambda implements Function2 {
    public static final CleanReportFactory INSTANCE = new CleanReportFactory();

    public CleanReportFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Looked up without a qualifier or parameters. A scope lacking an AppSelectionStore makes
        // this call fail.
        return new AppSelectionUseCaseImpl((AppSelectionStore) $this$factory.get(Reflection.getOrCreateKotlinClass(AppSelectionStore.class), null, null));
    }
}
