package app.di;

import geo.GeoApi;
import geo.GeoClient;

import lf.l_2;

import mf.j_2;
import mf.t_2;

import w4.a0_2;

import kotlin.Unit;

public final class AppModuleDefinition extends j_2 implements l_2 {
    public static final AppModuleDefinition instance = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        mh.a_2 koinModule = (mh.a_2) obj;
        a0_2.r(koinModule, "$this$module");
        NetworkFactory networkFactory = NetworkFactory.instance;
        oh.b_2 qualifier = ph.a_2.f;
        // GeoClient and GeoApi are factory definitions under one qualifier, so each lookup builds
        // a new instance and each new GeoApi resolves its own GeoClient.
        ih.a_2 factory = new ih.a_2<>(qualifier, t_2.a(GeoClient.class), null, networkFactory, 2);
        com.google.android.gms.internal.ads.a_2.i(factory, koinModule, m7.e_2.y0(factory.b, null, qualifier), false);
        CountryApiFactory countryApiFactory = CountryApiFactory.instance;
        ih.a_2 factory2 = new ih.a_2<>(qualifier, t_2.a(GeoApi.class), null, countryApiFactory, 2);
        com.google.android.gms.internal.ads.a_2.i(factory2, koinModule, m7.e_2.y0(factory2.b, null, qualifier), false);
        CountryRepositoryFactory countryRepositoryFactory = CountryRepositoryFactory.instance;
        // The repository is registered under NamedItem rather than GeoImpl, so lookups must ask
        // for NamedItem.
        ih.a_2 factory3 = new ih.a_2<>(qualifier, t_2.a(NamedItem.class), null, countryRepositoryFactory, 1);
        kh.d_2 singleFactory = android.support.v4.media.session.b_2.i(factory3, koinModule,
                m7.e_2.y0(factory3.b, null, qualifier), false);
        // The single definition is added to koinModule.b only when koinModule.a is set.
        if (koinModule.a) {
            koinModule.b.add(singleFactory);
        }
        return Unit.INSTANCE;
    }
}
