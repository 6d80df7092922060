package notification.di;

import m7.e_2;

import mh.a_2;

public final class NotificationModule {
    /**
     * Static module built once from NotificationModuleDefinition when this class is first used.
     */
    public static final a_2 appModule = e_2.J0(false, NotificationModuleDefinition.INSTANCE);
}
