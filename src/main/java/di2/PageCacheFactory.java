/*
 * Koin factory body for the AchievementsUseCase definition. On every request it wraps the scope's
 * AchievementTracker in a new AchievementsUseCaseImpl.
 */
package di2;

import achievements.AchievementTracker;

import domain.AchievementsUseCaseImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import w4.a0_2;

public final class PageCacheFactory extends Lambda implements Function2 {
    public static final PageCacheFactory INSTANCE = new PageCacheFactory();

    public PageCacheFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        a0_2.r(scope, "$this$factory");
        a0_2.r(it, "it");
        // The use case itself is new on each call, but the tracker is a singleton, so every use
        // case instance reads and writes the same tracker.
        return new AchievementsUseCaseImpl((AchievementTracker) scope.get(Reflection.getOrCreateKotlinClass(AchievementTracker.class), null, null));
    }
}
