/*
 * Holds the app's Koin module, built once when the class loads.
 */
package app.di4;


import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AppModules {
    public static final Module appModule = ModuleKt.module(false, AppModuleInit.INSTANCE);
}
