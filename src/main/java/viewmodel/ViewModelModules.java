/*
 * Holds the view-model Koin module, created once at class load by running ViewModelModuleInit.
 */
package viewmodel;

import org.koin.dsl.ModuleKt;

import org.koin.core.module.Module;

public final class ViewModelModules {

    public static final Module viewModelModule = ModuleKt.module(false, ViewModelModuleInit.INSTANCE);
}
