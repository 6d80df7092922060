/*
 * Koin view-model lambda that builds a SplashViewModel from three caller-supplied parameters and
 * four dependencies resolved from the scope. ViewModelModuleInit registers it as a factory, so
 * each resolution yields a new view model. Nothing is cached between calls.
 */
package viewmodel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.analytics.AnalyticsTracker;
import app.model2.LaunchSource;
import app.model2.ScanType;
import app.screens.SplashViewModel;
import app.settings.PreferenceStore;
import billing.BillingService;
import notification.di.NotifyMode;
import remoteconfig.RemoteConfigSettings;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

public final class ViewModelFactory extends Lambda implements Function2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public ViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        // Parameters are read by position and type, so callers must pass the launch source, scan
        // type and notify mode in exactly this order; for example, index 1 must hold a ScanType.
        LaunchSource launchSource = (LaunchSource) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(LaunchSource.class));
        ScanType scanType = (ScanType) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(ScanType.class));
        NotifyMode notifyMode = (NotifyMode) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(NotifyMode.class));
        // Analytics, preferences, billing and remote config are looked up by type with no
        // qualifier and no parameters. The argument order follows the constructor, with the three
        // caller parameters placed between billing and remote config.
        return new SplashViewModel((AnalyticsTracker) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (PreferenceStore) viewModel.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null), (BillingService) viewModel.get(Reflection.getOrCreateKotlinClass(BillingService.class), null, null), launchSource, scanType, notifyMode, (RemoteConfigSettings) viewModel.get(Reflection.getOrCreateKotlinClass(RemoteConfigSettings.class), null, null));
    }
}
