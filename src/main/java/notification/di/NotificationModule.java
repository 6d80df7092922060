/*
 * Exposes the notification Koin module, built once from NotificationModuleDefinition with
 * createdAtStart set to false.
 */
package notification.di;

import org.koin.dsl.ModuleKt;

import org.koin.core.module.Module;

public final class NotificationModule {
    public static final Module appModule = ModuleKt.module(false, NotificationModuleDefinition.INSTANCE);
}
