/*
 * Koin module holding the ad singletons, not created at start.
 */
package app.di3;

import org.koin.dsl.ModuleKt;

import org.koin.core.module.Module;

public final class AppModules {
  public static final Module appModule = ModuleKt.module(false,AppModuleDefinition.INSTANCE);
}
