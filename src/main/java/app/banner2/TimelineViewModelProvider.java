/*
 * Provides a TimelineViewModel to Koin from a String in the first definition parameter and the
 * billing, analytics, remote config and preference dependencies resolved by class from the
 * receiving scope. The provider holds no state, and every call constructs a new view model.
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

import app.banner.timeline.TimelineViewModel;

public final class TimelineViewModelProvider extends Lambda implements Function2 {
    /**
     * Shared, since invoke reads only its arguments.
     */
    public static final TimelineViewModelProvider INSTANCE = new TimelineViewModelProvider();

    public TimelineViewModelProvider() {
        // Arity 2 is for the scope and the parameter holder.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // A missing first parameter makes elementAt throw; a non-String value fails the cast.
        String source = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // The String is fourth, between remote config and preferences, matching the constructor
        // order.
        return new TimelineViewModel(
                (BillingService) viewModel.get(Reflection.getOrCreateKotlinClass(BillingService.class), null, null),
                (AnalyticsTracker) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
                (RemoteConfigSettings) viewModel.get(Reflection.getOrCreateKotlinClass(RemoteConfigSettings.class), null, null),
                source,
                (PreferenceStore) viewModel.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null)
        );
    }
}
