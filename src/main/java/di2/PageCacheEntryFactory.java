/*
 * Koin factory body for the StringProvider definition. On every request it wraps the scope's
 * AchievementTracker in a new StringProviderImpl.
 */
package di2;

import achievements.AchievementTracker;

import domain.StringProviderImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import w4.a0_2;

public final class PageCacheEntryFactory extends Lambda implements Function2 {
    public static final PageCacheEntryFactory INSTANCE = new PageCacheEntryFactory();

    public PageCacheEntryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        a0_2.r(scope, "$this$factory");
        a0_2.r(it, "it");
        // scope.get with no qualifier or parameters returns the single tracker registered in the
        // module, so every provider shares one AchievementTracker. The call throws if no tracker
        // definition exists.
        return new StringProviderImpl((AchievementTracker) scope.get(Reflection.getOrCreateKotlinClass(AchievementTracker.class), null, null));
    }
}
