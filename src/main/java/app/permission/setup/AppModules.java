package app.permission.setup;

import helpers.CoroutineDelays;

import org.koin.core.module.Module;

public final class AppModules {
    /**
     * Built once, when the class loads. Its registrations come from ModuleDefinition.
     */
    public static final Module appModule = CoroutineDelays.buildModule(false,
            ModuleDefinition.instance);
}
