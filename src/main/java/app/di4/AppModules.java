package app.di4;


import org.koin.core.module.Module;

/**
 * appModule is built once, when this class is first initialized, from AppModuleInit's
 * registrations.
 */
public final class AppModules {
    public static final Module appModule = m7.e_2.J0(false, AppModuleInit.INSTANCE);
}
