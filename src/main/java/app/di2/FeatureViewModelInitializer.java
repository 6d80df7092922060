/*
 * Koin factory lambda that builds a HomeViewModel from the BillingService in the requesting scope.
 * ViewModelModuleDefinition registers INSTANCE for HomeViewModel, so each request creates a new
 * view model.
 */
package app.di2;

import kotlin.jvm.functions.Function2;

import mf.j_2;
import mf.t_2;

import w4.a0_2;

import app.home.HomeViewModel;
import billing.BillingService;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class FeatureViewModelInitializer
  extends j_2
  implements Function2
{
    public static final FeatureViewModelInitializer INSTANCE = new FeatureViewModelInitializer();
    
    public FeatureViewModelInitializer()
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
        // The parameters holder is not used beyond its check.
        return new HomeViewModel((BillingService) $this$viewModel.get(t_2.a(BillingService.class), null, null));
    }
}
