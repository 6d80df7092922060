/*
 * Builds a MiriVioViewModel when Koin resolves it. A String comes from the first definition
 * parameter, and the billing, analytics, remote config and preference dependencies are fetched
 * from the receiving scope into locals. The constructor then receives them in its own order.
 */
package app.banner2;

import app.analytics.AnalyticsTracker;

import billing.BillingService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.settings.PreferenceStore;

import remoteconfig.RemoteConfigSettings;

import app.mirivio.MiriVioViewModel;

/**
 * Koin definition for MiriVioViewModel. It is stateless, so one INSTANCE is shared across
 * resolutions.
 */
public final class MiriVioViewModelProvider extends Lambda implements Function2 {
    public static final MiriVioViewModelProvider INSTANCE = new MiriVioViewModelProvider();

    public MiriVioViewModelProvider() {
        // Arity 2 matches invoke's scope receiver and parameter holder.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The String is read before any dependency, so a missing or mistyped first parameter
        // throws before Koin resolves anything.
        String source = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // Each get uses no qualifier, so the default binding of the class is returned; Koin throws
        // if none can be found.
        BillingService billingService = (BillingService) viewModel.get(Reflection.getOrCreateKotlinClass(BillingService.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        RemoteConfigSettings remoteConfigSettings = (RemoteConfigSettings) viewModel.get(Reflection.getOrCreateKotlinClass(RemoteConfigSettings.class), null, null);
        PreferenceStore preferenceStore = (PreferenceStore) viewModel.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
        // The arguments go remote config, billing, analytics, preferences, then the source String.
        return new MiriVioViewModel(
                remoteConfigSettings,
                billingService,
                analyticsTracker,
                preferenceStore,
                source
        );
    }
}
