/*
 * Holds the application Koin module, built once at class load by running ModuleInit against a new
 * module.
 */
package di;

import org.koin.dsl.ModuleKt;

import org.koin.core.module.Module;

public final class KoinModules {

    public static final Module appModule = ModuleKt.module(false, ModuleInit.INSTANCE);
}
