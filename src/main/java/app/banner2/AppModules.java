package app.banner2;

public final class AppModules {

    /**
     * Built once at class load from the shared definition object.
     */
    public static final mh.a_2 module = m7.e_2.J0(false, AppModuleDefinition.INSTANCE);

}
