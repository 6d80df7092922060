/*
 * Builds the Koin module whose declarations come from ModuleDefinition.instance.
 */
package app.permission.setup;

import org.koin.dsl.ModuleKt;

import org.koin.core.module.Module;

public final class AppModules {
    public static final Module appModule = ModuleKt.module(false,
            ModuleDefinition.instance);
}
