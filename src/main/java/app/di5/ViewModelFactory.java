package app.di5;

import app.settings.PreferenceStore;

import billing.BillingService;

import kotlin.jvm.functions.Function2;

import runtime.ClassRefs;

import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import checks.NullChecks;

/**
 * Koin factory body that creates a MainViewModel from the PreferenceStore and BillingService
 * resolved in the current scope. AppModules registers it under the AdListener2 type qualifier as a
 * Factory, so every qualified lookup builds a new view model with freshly resolved dependencies.
 */
public final class ViewModelFactory extends Lambda implements Function2 {
    public static final ViewModelFactory instance = new ViewModelFactory();

    public ViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        NullChecks.checkNotNullParameter(viewModel, "$this$viewModel");
        NullChecks.checkNotNullParameter(it, "it");
        // Both dependencies are looked up without a qualifier, so each needs an unqualified
        // definition in a module loaded by KoinSetup. KoinMinimalSetup does not load
        // featureModule, so this provider is not registered under that setup.
        return new MainViewModel((PreferenceStore) viewModel.get(ClassRefs.classOf(PreferenceStore.class), null, null), (BillingService) viewModel.get(ClassRefs.classOf(BillingService.class), null, null));
    }
}
