package app.banner2;


import org.koin.core.module.Module;

public final class AppModules {

    /**
     * Built once at class load from the shared definition object.
     */
    public static final Module module = m7.e_2.J0(false, AppModuleDefinition.INSTANCE);

}
