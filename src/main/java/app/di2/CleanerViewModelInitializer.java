/*
 * ViewModelModuleDefinition registers INSTANCE as the Koin factory for HomeScreenViewModel, so
 * this runs whenever that view model is requested and builds a new one each time. The parameters
 * holder is only null-checked, never read, so parameters supplied by the caller do not reach the
 * view model.
 */
package app.di2;

import android.app.Application;

import coroutine.context.t_2;

import kotlin.jvm.functions.Function2;

import mf.j_2;

import w4.a0_2;

import app.analytics.AnalyticsTracker;
import app.antivirus.AntivirusSource;
import app.di3.AdHost;
import app.home.HomeScreenViewModel;
import app.settings.PreferenceStore;
import billing.BillingService;
import junk.cache.CacheRepository;
import ram.usecase.GetAppsUseCase;
import ram.usecase.RunningAppsUseCase;
import remoteconfig.RemoteConfigSettings;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds a HomeScreenViewModel from the application plus nine dependencies, each looked up by class.
 */
public final class CleanerViewModelInitializer
  extends j_2
  implements Function2
{
    /**
     * Holds no state, so one shared instance serves every request.
     */
    public static final CleanerViewModelInitializer INSTANCE = new CleanerViewModelInitializer();
    
    public CleanerViewModelInitializer()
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
        Application application = t_2.p($this$viewModel);
        // Each get passes a null qualifier and null parameters, so it resolves the unqualified
        // definition of that class. A missing definition makes Koin throw before the view model is
        // built.
        RunningAppsUseCase runningAppsUseCase = (RunningAppsUseCase) $this$viewModel.get(mf.t_2.a(RunningAppsUseCase.class), null, null);
        CacheRepository cacheRepository = (CacheRepository) $this$viewModel.get(mf.t_2.a(CacheRepository.class), null, null);
        AntivirusSource antivirusSource = (AntivirusSource) $this$viewModel.get(mf.t_2.a(AntivirusSource.class), null, null);
        GetAppsUseCase getAppsUseCase = (GetAppsUseCase) $this$viewModel.get(mf.t_2.a(GetAppsUseCase.class), null, null);
        AdHost adHost = (AdHost) $this$viewModel.get(mf.t_2.a(AdHost.class), null, null);
        BillingService billingService = (BillingService) $this$viewModel.get(mf.t_2.a(BillingService.class), null, null);
        PreferenceStore preferenceStore = (PreferenceStore) $this$viewModel.get(mf.t_2.a(PreferenceStore.class), null, null);
        RemoteConfigSettings remoteConfigSettings = (RemoteConfigSettings) $this$viewModel.get(mf.t_2.a(RemoteConfigSettings.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) $this$viewModel.get(mf.t_2.a(AnalyticsTracker.class), null, null);
        // Arguments are positional, and their order differs from the lookup order above:
        // getAppsUseCase comes before cacheRepository, and billingService comes before adHost.
        // Follow the constructor's signature when reordering.
        return new HomeScreenViewModel(
                application,
                runningAppsUseCase,
                getAppsUseCase,
                cacheRepository,
                antivirusSource,
                billingService,
                adHost,
                preferenceStore,
                remoteConfigSettings,
                analyticsTracker);
    }
}
