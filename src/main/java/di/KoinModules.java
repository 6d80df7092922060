package di;

import coroutines.CoroutineDelays;

import org.koin.core.module.Module;

public final class KoinModules {

    /**
     * Built once when the class loads, using ModuleInit as its body.
     */
    public static final Module appModule = CoroutineDelays.module(false, ModuleInit.INSTANCE);
}
