/*
 * Builds a BannerViewModelVpn for Koin from a String in the first definition parameter plus
 * billing, remote config and analytics dependencies resolved by class from the receiving scope. No
 * preference store is fetched, and remote config is passed before analytics here.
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

import remoteconfig.RemoteConfigSettings;

import app.mirivio.BannerViewModelVpn;

public final class BannerViewModelVpnProvider extends Lambda implements Function2 {
    public static final BannerViewModelVpnProvider INSTANCE = new BannerViewModelVpnProvider();

    public BannerViewModelVpnProvider() {
        // Arity 2 covers invoke's scope receiver and parameter holder.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The caller must pass a String first; otherwise elementAt throws on a missing entry, or
        // the cast throws on a wrong type.
        String source = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        return new BannerViewModelVpn(
                (BillingService) viewModel.get(Reflection.getOrCreateKotlinClass(BillingService.class), null, null),
                (RemoteConfigSettings) viewModel.get(Reflection.getOrCreateKotlinClass(RemoteConfigSettings.class), null, null),
                (AnalyticsTracker) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
                source
        );
    }
}
