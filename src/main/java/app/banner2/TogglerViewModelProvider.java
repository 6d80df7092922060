/*
 * Creates a TogglerViewModel for each Koin resolution. It uses a String from the first definition
 * parameter and four dependencies looked up by class in the receiving scope: billing, analytics,
 * remote config and preferences. No state lives in the provider.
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

import app.banner.TogglerViewModel;

public final class TogglerViewModelProvider extends Lambda implements Function2 {
    public static final TogglerViewModelProvider INSTANCE = new TogglerViewModelProvider();

    public TogglerViewModelProvider() {
        // Arity 2 matches invoke's scope and parameter arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Index 0 must exist and be a String, or the lookup or the cast throws before any
        // dependency is fetched.
        String source = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // Unqualified gets return each class's default binding; a missing one makes Koin throw.
        return new TogglerViewModel(
                (BillingService) viewModel.get(Reflection.getOrCreateKotlinClass(BillingService.class), null, null),
                (AnalyticsTracker) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
                (RemoteConfigSettings) viewModel.get(Reflection.getOrCreateKotlinClass(RemoteConfigSettings.class), null, null),
                source,
                (PreferenceStore) viewModel.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null)
        );
    }
}
