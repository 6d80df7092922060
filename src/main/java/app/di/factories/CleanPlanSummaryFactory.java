/*
 * Koin definition lambda building a fresh CacheOfAppsUseCaseImpl on every invoke. It takes the
 * same two dependencies as CleanPlanFactory, an AppDataSource and an AppSelectionStore, from the
 * receiving scope.
 */
package app.di.factories;

import app.data.AppDataSource;

import app.data.AppSelectionStore;

import junk.cache.CacheOfAppsUseCaseImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class CleanPlanSummaryFactory extends Lambda implements Function2 {
    public static final CleanPlanSummaryFactory INSTANCE = new CleanPlanSummaryFactory();

    public CleanPlanSummaryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both dependencies use their default, unqualified bindings. Since the data source is
        // resolved first, a missing data source fails before the selection store is ever looked
        // up.
        return new CacheOfAppsUseCaseImpl((AppDataSource) $this$factory.get(Reflection.getOrCreateKotlinClass(AppDataSource.class), null, null), (AppSelectionStore) $this$factory.get(Reflection.getOrCreateKotlinClass(AppSelectionStore.class), null, null));
    }
}
