package di2;

public final class AppModuleKt {
    /**
     * Built once, when this class is first loaded, from AppModuleInit.
     */
    public static final mh.a_2 appModule = m7.e_2.J0(false, AppModuleInit.INSTANCE);
}
