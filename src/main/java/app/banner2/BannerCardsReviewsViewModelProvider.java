/*
 * Builds a BannerCardsReviewsViewModel for Koin from a String in the first definition parameter
 * and four dependencies resolved by class from the receiving scope. The view model is new on every
 * call; this provider only wires arguments and stores nothing.
 */
package app.banner2;

import app.analytics.AnalyticsTracker;

import billing.BillingService;

import banner.cardsreviews.BannerCardsReviewsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.settings.PreferenceStore;

import remoteconfig.RemoteConfigSettings;

public final class BannerCardsReviewsViewModelProvider extends Lambda implements Function2 {
    /**
     * A single shared instance suffices because invoke reads no fields.
     */
    public static final BannerCardsReviewsViewModelProvider INSTANCE = new BannerCardsReviewsViewModelProvider();

    public BannerCardsReviewsViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // With no parameter at index 0 elementAt throws; a value of another type fails the String
        // cast.
        String source = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // The String goes fourth, between remote config and preferences, matching the
        // constructor's parameter order.
        return new BannerCardsReviewsViewModel(
                (BillingService) viewModel.get(Reflection.getOrCreateKotlinClass(BillingService.class), null, null),
                (AnalyticsTracker) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
                (RemoteConfigSettings) viewModel.get(Reflection.getOrCreateKotlinClass(RemoteConfigSettings.class), null, null),
                source,
                (PreferenceStore) viewModel.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null)
        );
    }
}
