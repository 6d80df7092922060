/*
 * Koin definition that builds a RamIgnoreListViewModel from the app-list use case, the ignore-list
 * update use case and the Converter named mapperAppModel. Each is resolved from the scope when the
 * view model is requested.
 */
package app.di4;

import app.ram.ignorelist.RamIgnoreListViewModel;

import app.model2.Converter;

import ram.usecase.GetAppsUseCase;

import ram.usecase.UpdateIgnoreListUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import mf.t_2;

import w4.a0_2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;

public final class MapperViewModelDefinition extends Lambda implements Function2 {
    public MapperViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        a0_2.r(viewModel, "$this$viewModel");
        a0_2.r(it, "it");
        // The two use cases are factories, so each new view model holds its own instances, while
        // both wrap the single shared IgnoreListStore.
        return new RamIgnoreListViewModel((GetAppsUseCase) viewModel.get(t_2.a(GetAppsUseCase.class), null, null), (UpdateIgnoreListUseCase) viewModel.get(t_2.a(UpdateIgnoreListUseCase.class), null, null), (Converter) viewModel.get(t_2.a(Converter.class), QualifierKt.named("mapperAppModel"), null));
    }
}
