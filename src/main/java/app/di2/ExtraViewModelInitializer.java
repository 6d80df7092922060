/*
 * Koin factory lambda for AchievementsViewModel; ViewModelModuleDefinition registers INSTANCE for
 * that class, so each request builds a new view model.
 */
package app.di2;

import kotlin.jvm.functions.Function2;

import mf.j_2;
import mf.t_2;

import w4.a0_2;

import achievements.AchievementsUseCase;
import settings.presentation.AchievementsViewModel;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds the AchievementsViewModel whose only dependency is the achievements use case, resolved by class.
 */
public final class ExtraViewModelInitializer
  extends j_2
  implements Function2
{
    public static final ExtraViewModelInitializer INSTANCE = new ExtraViewModelInitializer();
    
    public ExtraViewModelInitializer()
    {
        super(2);
    }
    
    @Override
    public final Object invoke(Object scope, Object parameters)
    {
        Scope $this$viewModel = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        a0_2.r($this$viewModel, "$this$viewModel");
        a0_2.r(it, "it");
        // The use case is resolved with no qualifier or parameters on every call. Whether each
        // view model gets a shared or a new use case depends on that type's own definition.
        return new AchievementsViewModel((AchievementsUseCase) $this$viewModel.get(t_2.a(AchievementsUseCase.class), null, null));
    }
}
