/*
 * Koin single-definition builder for the NamedItem entry. It returns a GeoImpl wired with the
 * Android context, the GeoApi resolved from the same scope and a PreferenceStore.
 */
package app.di;

import coroutine.context.ModuleUtils;

import geo.GeoApi;
import geo.GeoImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import mf.t_2;

import app.settings.PreferenceStore;

import w4.a0_2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class CountryRepositoryFactory extends Lambda implements Function2 {
    public static final CountryRepositoryFactory instance = new CountryRepositoryFactory();

    public CountryRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        a0_2.r(scope, "$this$single");
        a0_2.r(parametersHolder, "it");
        // GeoApi is a factory definition, so this lookup builds a fresh API proxy, but the GeoImpl
        // holding it is kept as the one NamedItem.
        return new GeoImpl(ModuleUtils.androidContext(scope), (GeoApi) scope.get(t_2.a(GeoApi.class), null, null),
                (PreferenceStore) scope.get(t_2.a(PreferenceStore.class), null, null));
    }
}
