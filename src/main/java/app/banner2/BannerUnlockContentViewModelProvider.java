/*
 * Supplies a BannerUnlockContentViewModel to Koin. It pairs a BillingService.EntryPoint from the
 * first definition parameter with billing, analytics, remote config, preference and paywall-event
 * dependencies from the receiving scope. The entry point is passed fourth; each call yields a new
 * view model, and the provider holds no state.
 */
package app.banner2;

import app.analytics.AnalyticsTracker;

import billing.BillingService;
import billing.PaywallEvents;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.settings.PreferenceStore;

import remoteconfig.RemoteConfigSettings;

import banner.unlock.BannerUnlockContentViewModel;

public final class BannerUnlockContentViewModelProvider extends Lambda implements Function2 {
    public static final BannerUnlockContentViewModelProvider INSTANCE = new BannerUnlockContentViewModelProvider();

    public BannerUnlockContentViewModelProvider() {
        // Arity 2 matches the scope and parameter holder that invoke receives.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // A missing first parameter makes elementAt throw; a value that is not an EntryPoint fails
        // the cast.
        BillingService.EntryPoint entryPoint = (BillingService.EntryPoint) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(BillingService.EntryPoint.class));
        // Every get requests the unqualified default binding of its class, and Koin throws if one
        // cannot be found.
        return new BannerUnlockContentViewModel(
                (BillingService) viewModel.get(Reflection.getOrCreateKotlinClass(BillingService.class), null, null),
                (AnalyticsTracker) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
                (RemoteConfigSettings) viewModel.get(Reflection.getOrCreateKotlinClass(RemoteConfigSettings.class), null, null),
                entryPoint,
                (PreferenceStore) viewModel.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null),
                (PaywallEvents) viewModel.get(Reflection.getOrCreateKotlinClass(PaywallEvents.class), null, null)
        );
    }
}
