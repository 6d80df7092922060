/*
 * Koin factory builder for GeoClient. It ignores its scope and parameters and returns a new
 * GeoClient for each lookup. CountryApiFactory reads that client's json instance and media type.
 */
package app.di;

import geo.GeoClient;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import w4.a0_2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class NetworkFactory extends Lambda implements Function2 {
    public static final NetworkFactory instance = new NetworkFactory();

    public NetworkFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        a0_2.r(scope, "$this$factory");
        a0_2.r(parametersHolder, "it");
        return new GeoClient();
    }
}
