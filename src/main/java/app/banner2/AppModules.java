/*
 * Holds the app's Koin module, built once from AppModuleDefinition with createdAtStart false.
 */
package app.banner2;


import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AppModules {

    public static final Module module = ModuleKt.module(false, AppModuleDefinition.INSTANCE);

}
