package app.di;


import org.koin.core.module.Module;

public final class AppModules {
    /**
     * Module holding the three definitions registered by AppModuleDefinition.
     */
    public static final Module appModule = m7.e_2.J0(true, AppModuleDefinition.instance);
}
