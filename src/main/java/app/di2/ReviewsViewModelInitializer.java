/*
 * Koin factory lambda that builds a SettingsViewModel from six dependencies, each looked up by
 * class in the requesting scope. ViewModelModuleDefinition registers INSTANCE as the
 * SettingsViewModel factory, so a new view model is made per request. Parameters passed by the
 * caller are not used.
 */
package app.di2;

import kotlin.jvm.functions.Function2;

import mf.j_2;
import mf.t_2;

import w4.a0_2;

import app.model2.AppConfig;
import app.settings.PreferenceStore;
import billing.BillingService;
import app.analytics.AnalyticsTracker;
import remoteconfig.RemoteConfigSettings;
import app.di3.AdHost;
import settings.presentation.SettingsViewModel;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ReviewsViewModelInitializer
  extends j_2
  implements Function2
{
    public static final ReviewsViewModelInitializer INSTANCE = new ReviewsViewModelInitializer();
    
    public ReviewsViewModelInitializer()
    {
        super(2);
    }
    
    @Override
    public final Object invoke(Object scope, Object parameters)
    {
        Scope $this$viewModel = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        a0_2.r($this$viewModel, "$this$viewModel");
        a0_2.r(it, "it");
        AppConfig appConfig = (AppConfig) $this$viewModel.get(t_2.a(AppConfig.class), null, null);
        PreferenceStore preferenceStore = (PreferenceStore) $this$viewModel.get(t_2.a(PreferenceStore.class), null, null);
        BillingService billingService = (BillingService) $this$viewModel.get(t_2.a(BillingService.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) $this$viewModel.get(t_2.a(AnalyticsTracker.class), null, null);
        RemoteConfigSettings remoteConfigSettings = (RemoteConfigSettings) $this$viewModel.get(t_2.a(RemoteConfigSettings.class), null, null);
        AdHost adHost = (AdHost) $this$viewModel.get(t_2.a(AdHost.class), null, null);
        // The constructor order differs from the lookup order: remoteConfigSettings goes second,
        // ahead of preferenceStore, billingService and analyticsTracker. Match the constructor
        // signature when editing.
        return new SettingsViewModel(
          appConfig,
          remoteConfigSettings,
          preferenceStore,
          billingService,
          analyticsTracker,
          adHost);
    }
}
