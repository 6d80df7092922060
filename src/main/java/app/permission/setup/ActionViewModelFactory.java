package app.permission.setup;

import app.settings.PreferenceStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ActionViewModelFactory extends Lambda implements Function2 {
    public static final ActionViewModelFactory instance = new ActionViewModelFactory();

    public ActionViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope scope2 = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Builds a new AllowAccessDialogViewModel on every call from the PreferenceStore resolved in the calling
        // scope. The parameters holder is null-checked but not used.
        return new AllowAccessDialogViewModel((PreferenceStore) scope2.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class),
                null, null));
    }
}
