package notification.di;

import m7.e_2;

import org.koin.core.module.Module;

public final class NotificationModule {
    /**
     * Static module built once from NotificationModuleDefinition when this class is first used.
     */
    public static final Module appModule = e_2.J0(false, NotificationModuleDefinition.INSTANCE);
}
