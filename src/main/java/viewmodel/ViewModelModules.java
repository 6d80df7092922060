package viewmodel;

import coroutines.CoroutineDelays;

import modules.KoinModule;

public final class ViewModelModules {

    /**
     * Built once when the class loads, using ViewModelModuleInit as its body.
     */
    public static final KoinModule viewModelModule = CoroutineDelays.module(false, ViewModelModuleInit.INSTANCE);
}
