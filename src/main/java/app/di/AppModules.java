/*
 * Holds the app's Koin module, built with created-at-start set to true from AppModuleDefinition.
 */
package app.di;


import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AppModules {
    public static final Module appModule = ModuleKt.module(true, AppModuleDefinition.instance);
}
