package app.di;

public final class AppModules {
    /**
     * Module holding the three definitions registered by AppModuleDefinition.
     */
    public static final mh.a_2 appModule = m7.e_2.J0(true, AppModuleDefinition.instance);
}
