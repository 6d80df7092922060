package di;

import coroutines.CoroutineDelays;

import modules.KoinModule;

public final class KoinModules {

    /**
     * Built once when the class loads, using ModuleInit as its body.
     */
    public static final KoinModule appModule = CoroutineDelays.module(false, ModuleInit.INSTANCE);
}
