/*
 * Creates a BulletsViewModel when Koin resolves it. It takes a BillingService.EntryPoint from the
 * first definition parameter and the billing, analytics, remote config, preference and
 * paywall-event dependencies from the receiving scope. The entry point goes fourth in the
 * constructor call, and each call builds a new view model.
 */
package app.banner2;

import app.analytics.AnalyticsTracker;

import billing.BillingService;
import billing.PaywallEvents;

import ui.onboarding.BulletsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.settings.PreferenceStore;

import remoteconfig.RemoteConfigSettings;

public final class BulletsViewModelProvider extends Lambda implements Function2 {
    /**
     * Shared, because invoke keeps nothing between calls.
     */
    public static final BulletsViewModelProvider INSTANCE = new BulletsViewModelProvider();

    public BulletsViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // An absent first parameter makes elementAt throw; any value that is not an EntryPoint
        // fails the cast.
        BillingService.EntryPoint entryPoint = (BillingService.EntryPoint) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(BillingService.EntryPoint.class));
        // Unqualified gets resolve the default binding of each class in argument order; a missing
        // one makes Koin throw before construction.
        return new BulletsViewModel(
                (BillingService) viewModel.get(Reflection.getOrCreateKotlinClass(BillingService.class), null, null),
                (AnalyticsTracker) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
                (RemoteConfigSettings) viewModel.get(Reflection.getOrCreateKotlinClass(RemoteConfigSettings.class), null, null),
                entryPoint,
                (PreferenceStore) viewModel.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null),
                (PaywallEvents) viewModel.get(Reflection.getOrCreateKotlinClass(PaywallEvents.class), null, null)
        );
    }
}
