package viewmodel;

import coroutines.CoroutineDelays;

import org.koin.core.module.Module;

public final class ViewModelModules {

    /**
     * Built once when the class loads, using ViewModelModuleInit as its body.
     */
    public static final Module viewModelModule = CoroutineDelays.module(false, ViewModelModuleInit.INSTANCE);
}
