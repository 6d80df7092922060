/*
 * Fills a Koin module with three root-scope definitions. GeoClient and GeoApi are factories, so
 * each lookup runs NetworkFactory or CountryApiFactory again. NamedItem is a single instance built
 * by CountryRepositoryFactory. The GeoApi builder looks up GeoClient, and the NamedItem builder
 * looks up GeoApi, so one resolution chain runs on demand. The single instance's factory is also
 * queued as eager when the module reports created-at-start, which AppModules requests.
 */
package app.di;

import geo.GeoApi;
import geo.GeoClient;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import mf.t_2;

import w4.a0_2;

import kotlin.Unit;

import org.koin.core.definition.Kind;
import java.util.Collections;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class AppModuleDefinition extends Lambda implements Function1 {
    /**
     * Shared stateless instance handed to the module builder in AppModules.
     */
    public static final AppModuleDefinition instance = new AppModuleDefinition();

    public AppModuleDefinition() {
        // Arity 1: the lambda receives only the module being declared.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module koinModule = (Module) obj;
        a0_2.r(koinModule, "$this$module");
        NetworkFactory networkFactory = NetworkFactory.instance;
        // All three definitions use the root scope qualifier, so they belong to the container's
        // root scope rather than a narrower one.
        StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition factory = new BeanDefinition<>(qualifier, t_2.a(GeoClient.class), null, networkFactory, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(factory, koinModule, BeanDefinitionKt.indexKey(factory.getPrimaryType(), null, qualifier), false);
        CountryApiFactory countryApiFactory = CountryApiFactory.instance;
        BeanDefinition factory2 = new BeanDefinition<>(qualifier, t_2.a(GeoApi.class), null, countryApiFactory, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(factory2, koinModule, BeanDefinitionKt.indexKey(factory2.getPrimaryType(), null, qualifier), false);
        CountryRepositoryFactory countryRepositoryFactory = CountryRepositoryFactory.instance;
        BeanDefinition factory3 = new BeanDefinition<>(qualifier, t_2.a(NamedItem.class), null, countryRepositoryFactory, Kind.Singleton, Collections.emptyList());
        SingleInstanceFactory singleFactory = android.support.v4.media.session.b_2.i(factory3, koinModule,
                BeanDefinitionKt.indexKey(factory3.getPrimaryType(), null, qualifier), false);
        if (koinModule.getCreatedAtStart()) {
            koinModule.getEagerInstances().add(singleFactory);
        }
        return Unit.INSTANCE;
    }
}
