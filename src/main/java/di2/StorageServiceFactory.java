/*
 * Koin singleton body for AchievementTracker. It builds an AchievementTrackerImpl around the
 * AchievementManager taken from the scope.
 */
package di2;

import achievements.AchievementManager;
import achievements.AchievementTrackerImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import w4.a0_2;

public final class StorageServiceFactory extends Lambda implements Function2 {
    public static final StorageServiceFactory INSTANCE = new StorageServiceFactory();

    public StorageServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        a0_2.r(scope, "$this$single");
        a0_2.r(it, "it");
        // Resolving AchievementManager here builds it through ContextServiceFactory on first use,
        // so the manager always exists before the tracker that wraps it.
        return new AchievementTrackerImpl((AchievementManager) scope.get(Reflection.getOrCreateKotlinClass(AchievementManager.class), null, null));
    }
}
