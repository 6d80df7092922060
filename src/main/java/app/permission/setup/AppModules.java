package app.permission.setup;

import helpers.CoroutineDelays;

import modules.KoinModule;

public final class AppModules {
    /**
     * Built once, when the class loads. Its registrations come from ModuleDefinition.
     */
    public static final KoinModule appModule = CoroutineDelays.buildModule(false,
            ModuleDefinition.instance);
}
