/*
 * Provides a CardsReviewBgViewModel to Koin from a caller-supplied BillingService.EntryPoint and
 * five dependencies fetched by class from the receiving scope: billing, analytics, remote config,
 * preferences and paywall events. The entry point is the fourth constructor argument, and the
 * provider stores nothing between calls.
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

import app.banner.reviews.CardsReviewBgViewModel;

public final class CardsReviewBgViewModelProvider extends Lambda implements Function2 {
    public static final CardsReviewBgViewModelProvider INSTANCE = new CardsReviewBgViewModelProvider();

    public CardsReviewBgViewModelProvider() {
        // Arity 2 matches invoke's two arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) arguments;
        // A null scope or parameter holder throws a NullPointerException naming the label.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Index 0 must hold an EntryPoint; a missing entry or a wrong type throws before any
        // dependency lookup.
        BillingService.EntryPoint entryPoint = (BillingService.EntryPoint) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(BillingService.EntryPoint.class));
        // Each get asks for the default binding with no qualifier; Koin throws if it cannot be
        // found.
        return new CardsReviewBgViewModel(
                (BillingService) viewModel.get(Reflection.getOrCreateKotlinClass(BillingService.class), null, null),
                (AnalyticsTracker) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
                (RemoteConfigSettings) viewModel.get(Reflection.getOrCreateKotlinClass(RemoteConfigSettings.class), null, null),
                entryPoint,
                (PreferenceStore) viewModel.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null),
                (PaywallEvents) viewModel.get(Reflection.getOrCreateKotlinClass(PaywallEvents.class), null, null)
        );
    }
}
