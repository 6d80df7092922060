package app.di4;

/**
 * appModule is built once, when this class is first initialized, from AppModuleInit's
 * registrations.
 */
public final class AppModules {
    public static final mh.a_2 appModule = m7.e_2.J0(false, AppModuleInit.INSTANCE);
}
