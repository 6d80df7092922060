/*
 * A Koin factory lambda that builds a StorageViewModel. It reads its first argument as the Scope
 * and resolves AnalyticsTracker from it by class, with no qualifier or parameters. The second
 * argument is never read.
 */
package app.di6;

import app.analytics.AnalyticsTracker;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import storage.StorageViewModel;

public final class AnalyticsViewModelFactory extends Lambda implements Function2 {
    /**
     * This single shared instance is what AppModules registers for StorageViewModel.
     */
    public static final AnalyticsViewModelFactory instance = new AnalyticsViewModelFactory();

    public AnalyticsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModelSope = (Scope) receiver;
        return new StorageViewModel(
                (AnalyticsTracker) viewModelSope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
