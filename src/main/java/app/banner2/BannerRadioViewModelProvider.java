/*
 * Creates a BannerRadioViewModel whenever Koin resolves it, from a caller-supplied String and four
 * dependencies looked up by class in the receiving scope. The provider is stateless, and every
 * call returns a fresh view model.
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

import banner.radio.BannerRadioViewModel;

import remoteconfig.RemoteConfigSettings;

public final class BannerRadioViewModelProvider extends Lambda implements Function2 {
    /**
     * One instance is shared, since invoke uses only its arguments.
     */
    public static final BannerRadioViewModelProvider INSTANCE = new BannerRadioViewModelProvider();

    public BannerRadioViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) arguments;
        // A null value for either argument throws a NullPointerException with the given label.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Only the first parameter is read; it must exist and be a String, or the lookup or the
        // cast throws.
        String source = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // The String is passed fourth, after remote config and before preferences.
        return new BannerRadioViewModel(
                (BillingService) viewModel.get(Reflection.getOrCreateKotlinClass(BillingService.class), null, null),
                (AnalyticsTracker) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
                (RemoteConfigSettings) viewModel.get(Reflection.getOrCreateKotlinClass(RemoteConfigSettings.class), null, null),
                source,
                (PreferenceStore) viewModel.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null)
        );
    }
}
