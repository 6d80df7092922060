/*
 * Koin definition that builds a BillingViewModel from the scope's BillingService,
 * RateReviewManager and PreferenceStore. AppModuleInit registers it as a factory, so each lookup
 * makes a new view model.
 */
package app.di4;

import app.settings.PreferenceStore;

import app.vpn.offer.BillingViewModel;

import billing.BillingService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import mf.t_2;

import review.RateReviewManager;

import w4.a0_2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class CleanViewModelDefinition extends Lambda implements Function2 {
    public static final CleanViewModelDefinition INSTANCE = new CleanViewModelDefinition();

    public CleanViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        a0_2.r(viewModel, "$this$viewModel");
        a0_2.r(it, "it");
        // All three lookups are unqualified and ignore the passed parameters. The arguments reach
        // the constructor in this order: service, review manager, preference store.
        return new BillingViewModel((BillingService) viewModel.get(t_2.a(BillingService.class), null, null), (RateReviewManager) viewModel.get(t_2.a(RateReviewManager.class), null, null), (PreferenceStore) viewModel.get(t_2.a(PreferenceStore.class), null, null));
    }
}
