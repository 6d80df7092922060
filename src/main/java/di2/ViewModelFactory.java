/*
 * Koin body that builds an AllAchievementsViewModel around an AchievementsUseCase resolved from
 * the scope.
 */
package di2;

import achievements.AchievementsUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import achievements.presentation.AllAchievementsViewModel;

import w4.a0_2;

public final class ViewModelFactory extends Lambda implements Function2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public ViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        a0_2.r(scope, "$this$viewModel");
        a0_2.r(it, "it");
        // AchievementsUseCase is a factory definition, so each view model gets its own
        // AchievementsUseCaseImpl, while all of them share the singleton AchievementTracker
        // underneath.
        return new AllAchievementsViewModel((AchievementsUseCase) scope.get(Reflection.getOrCreateKotlinClass(AchievementsUseCase.class), null, null));
    }
}
