/*
 * Koin definition lambda that returns a new AllAppsUseCaseImpl per call. It resolves an
 * AppDataSource and an AppSelectionStore from the receiving scope. The parameters holder is only
 * null-checked.
 */
package app.di.factories;

import app.data.AppDataSource;

import app.data.AppSelectionStore;

import junk.cache.AllAppsUseCaseImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class CleanPlanFactory extends Lambda implements Function2 {
    public static final CleanPlanFactory INSTANCE = new CleanPlanFactory();

    public CleanPlanFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right, data source first, both without qualifier. If either is
        // missing, invoke fails before construction.
        return new AllAppsUseCaseImpl((AppDataSource) $this$factory.get(Reflection.getOrCreateKotlinClass(AppDataSource.class), null, null), (AppSelectionStore) $this$factory.get(Reflection.getOrCreateKotlinClass(AppSelectionStore.class), null, null));
    }
}
