/*
 * Two Koin modules: the first provides prefs and tracker lazily, the second is created at start
 * and builds ConfigRepositoryFactory's tracker eagerly.
 */
package app.analytics;

import org.koin.dsl.ModuleKt;

import org.koin.core.module.Module;

public final class AnalyticsModules {

   public static final Module productionModule = ModuleKt.module(false, AnalyticsModuleSetup.INSTANCE);
   public static final Module testModule = ModuleKt.module(true, DataModuleSetup.INSTANCE);
}
