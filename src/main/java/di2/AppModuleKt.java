package di2;


import org.koin.core.module.Module;

public final class AppModuleKt {
    /**
     * Built once, when this class is first loaded, from AppModuleInit.
     */
    public static final Module appModule = m7.e_2.J0(false, AppModuleInit.INSTANCE);
}
