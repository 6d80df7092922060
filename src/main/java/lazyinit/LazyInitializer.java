package lazyinit;

import app.model2.AppConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

import internal.KClassesKt;

/**
 * Backs AchievementDialogFragment.viewModelLazy (a static, so no owner): resolves AppConfig from
 * the global Koin with the given qualifier and parameters, on first access.
 */
public final class LazyInitializer extends Lambda<AppConfig> implements Function0<AppConfig> {
    public final Qualifier qualifier;
    public final Function0<ParametersHolder> parameters;

    public LazyInitializer(Qualifier qualifier, Function0<ParametersHolder> parameters) {
        super(0);
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final AppConfig invoke() {
        return (AppConfig) GlobalContext.INSTANCE.get().get(KClassesKt.kClassOf(AppConfig.class), qualifier, parameters);
    }
}
