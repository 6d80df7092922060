/*
 * Builds an AlvaNoViewModel when Koin resolves it. The caller supplies a String as the first
 * definition parameter. The billing, preference, remote config and analytics dependencies are
 * fetched from the receiving scope into locals, then passed to the constructor in a different
 * order from the one in which they were fetched.
 */
package app.banner2;

import app.analytics.AnalyticsTracker;

import billing.BillingService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.alvano.AlvaNoViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.settings.PreferenceStore;

import remoteconfig.RemoteConfigSettings;

/**
 * Koin definition for AlvaNoViewModel. It is stateless, so a single INSTANCE serves every
 * resolution.
 */
public final class AlvaNoViewModelProvider extends Lambda implements Function2 {
    public static final AlvaNoViewModelProvider INSTANCE = new AlvaNoViewModelProvider();

    public AlvaNoViewModelProvider() {
        // The arity 2 given to Lambda matches invoke's two arguments, the scope and the parameter
        // holder.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) arguments;
        // Both checks throw a NullPointerException naming the label if Koin passes null; the
        // labels serve only that message.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Index 0 must hold a String: with no parameters elementAt throws, and a value of another
        // type fails the cast, before any dependency is resolved.
        String source = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        BillingService billingService = (BillingService) viewModel.get(Reflection.getOrCreateKotlinClass(BillingService.class), null, null);
        PreferenceStore preferenceStore = (PreferenceStore) viewModel.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
        RemoteConfigSettings remoteConfigSettings = (RemoteConfigSettings) viewModel.get(Reflection.getOrCreateKotlinClass(RemoteConfigSettings.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // Argument order follows the AlvaNoViewModel constructor, not the fetch order above:
        // remote config comes first and the source String last.
        return new AlvaNoViewModel(
                remoteConfigSettings,
                billingService,
                preferenceStore,
                analyticsTracker,
                source
        );
    }
}
