package app.di2;

import lf.p_2;

import mf.j_2;
import mf.t_2;

import w4.a0_2;

import app.home.HomeViewModel;
import billing.BillingService;

/**
 * Builds a HomeViewModel that needs only the billing service. The supplied parameters go unused.
 */
public final class FeatureViewModelInitializer
  extends j_2
  implements p_2
{
    public static final FeatureViewModelInitializer INSTANCE = new FeatureViewModelInitializer();
    
    public FeatureViewModelInitializer()
    {
        super(2);
    }
    
    @Override
    public final Object invoke(Object scope, Object parameters)
    {
        qh.a_2 $this$viewModel = (qh.a_2) scope;
        nh.a_2 it = (nh.a_2) parameters;
        a0_2.r($this$viewModel, "$this$viewModel");
        a0_2.r(it, "it");
        return new HomeViewModel((BillingService) $this$viewModel.a(t_2.a(BillingService.class), null, null));
    }
}
