/*
 * Creates a BannerCardsReviewBgWhiteViewModel when Koin resolves it. A BillingService.EntryPoint
 * taken from the first definition parameter is combined with billing, analytics, remote config,
 * preference and paywall-event dependencies fetched from the receiving scope. The entry point sits
 * fourth in the constructor call, after remote config and before preferences.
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

import app.banner.onboarding2.BannerCardsReviewBgWhiteViewModel;

public final class BannerCardsReviewBgWhiteViewModelProvider extends Lambda implements Function2 {
    public static final BannerCardsReviewBgWhiteViewModelProvider INSTANCE = new BannerCardsReviewBgWhiteViewModelProvider();

    public BannerCardsReviewBgWhiteViewModelProvider() {
        // Arity 2 matches invoke's scope and parameter holder.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The caller must pass an EntryPoint first; if it is absent elementAt throws, and any
        // other type fails the cast.
        BillingService.EntryPoint entryPoint = (BillingService.EntryPoint) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(BillingService.EntryPoint.class));
        // Each get asks for the unqualified default binding of its class; Koin throws if one
        // cannot be found, so no view model is built.
        return new BannerCardsReviewBgWhiteViewModel(
                (BillingService) viewModel.get(Reflection.getOrCreateKotlinClass(BillingService.class), null, null),
                (AnalyticsTracker) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
                (RemoteConfigSettings) viewModel.get(Reflection.getOrCreateKotlinClass(RemoteConfigSettings.class), null, null),
                entryPoint,
                (PreferenceStore) viewModel.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null),
                (PaywallEvents) viewModel.get(Reflection.getOrCreateKotlinClass(PaywallEvents.class), null, null)
        );
    }
}
