/*
 * Koin definition that builds the RamScanViewModel. It first passes a value from t_2.p on the
 * scope, then the running-apps and action use cases, the mapperAppModel converter, the analytics
 * tracker, the string provider and the preference store.
 */
package app.di4;

import app.analytics.AnalyticsTracker;

import app.model2.Converter;

import app.ram.ignorelist.RamScanViewModel;

import app.settings.PreferenceStore;

import app.achievements.StringProvider;

import coroutine.context.t_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ram.usecase.ActionUseCase;

import ram.usecase.RunningAppsUseCase;

import w4.a0_2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;

public final class MainViewModelDefinition extends Lambda implements Function2 {
    public MainViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        a0_2.r(viewModel, "$this$viewModel");
        a0_2.r(it, "it");
        // Here t_2 is the imported coroutine.context class, so every type key is written with the
        // full mf.t_2 name to avoid the clash. Each use case lookup makes a new factory instance.
        return new RamScanViewModel(t_2.p(viewModel), (RunningAppsUseCase) viewModel.get(mf.t_2.a(RunningAppsUseCase.class), null, null), (ActionUseCase) viewModel.get(mf.t_2.a(ActionUseCase.class), null, null), (Converter) viewModel.get(mf.t_2.a(Converter.class), QualifierKt.named("mapperAppModel"), null), (AnalyticsTracker) viewModel.get(mf.t_2.a(AnalyticsTracker.class), null, null), (StringProvider) viewModel.get(mf.t_2.a(StringProvider.class), null, null), (PreferenceStore) viewModel.get(mf.t_2.a(PreferenceStore.class), null, null));
    }
}
