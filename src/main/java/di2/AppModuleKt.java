/*
 * Builds the app's Koin module once, when the class loads, using AppModuleInit as its body.
 */
package di2;


import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AppModuleKt {
    public static final Module appModule = ModuleKt.module(false, AppModuleInit.INSTANCE);
}
