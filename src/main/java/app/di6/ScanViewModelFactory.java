/*
 * A Koin factory lambda that builds an OnboardingAllowAccessViewModel. The first constructor value
 * is t_2.p applied to the receiving scope. PreferenceStore and AnalyticsTracker are resolved from
 * that scope by class, with no qualifier. The second argument is never read.
 */
package app.di6;

import app.analytics.AnalyticsTracker;

import app.settings.PreferenceStore;

import coroutine.context.t_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import onboarding.OnboardingAllowAccessViewModel;

import org.koin.core.scope.Scope;

public final class ScanViewModelFactory extends Lambda implements Function2 {
    /**
     * This shared instance is what AppModules registers for OnboardingAllowAccessViewModel.
     */
    public static final ScanViewModelFactory instance = new ScanViewModelFactory();

    public ScanViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModelSope = (Scope) receiver;
        return new OnboardingAllowAccessViewModel(
                t_2.p(viewModelSope),
                (PreferenceStore) viewModelSope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null),
                (AnalyticsTracker) viewModelSope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null)
        );
    }
}
