/*
 * Koin factory lambda that builds a new AllowAccessViewModel each time it is called, passing the
 * PreferenceStore resolved from the calling scope. The parameters holder is null-checked but not
 * passed on.
 */
package app.permission.setup;

import app.settings.PreferenceStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionViewModelFactory extends Lambda implements Function2 {
    public static final PermissionViewModelFactory instance = new PermissionViewModelFactory();

    public PermissionViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope scope2 = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolving PreferenceStore with no qualifier and no parameters fails if the scope has no
        // such definition.
        return new AllowAccessViewModel((PreferenceStore) scope2.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class),
                null, null));
    }
}
