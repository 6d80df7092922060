package app.di4;

import app.model2.Converter;

import app.ram.ignorelist.RamScanViewModel;

import app.vpn.offer.BillingViewModel;

import app.ram.ignorelist.RamIgnoreListViewModel;

import repository.AppsRepository;

import repository.IgnoreListStore;

import mf.t_2;

import ram.usecase.ActionUseCase;

import ram.usecase.GetAppsUseCase;

import ram.usecase.RunningAppsUseCase;

import ram.usecase.UpdateIgnoreListUseCase;

import w4.a0_2;

import kotlin.Unit;

// Registers the RAM cleaner's stores, use cases, mappers and view models.
public final class AppModuleInit extends mf.j_2 implements lf.l_2 {
    /**
     * Runs with the module as its only argument, matching super(1). It returns r_2.a after every
     * binding is added.
     */
    public static final AppModuleInit INSTANCE = new AppModuleInit();

    public AppModuleInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        mh.a_2 module = (mh.a_2) receiver;
        a0_2.r(module, "$this$module");
        IdSingleDefinition idSingleDefinition = IdSingleDefinition.INSTANCE;
        oh.b_2 koinQualifier = ph.a_2.f;
        // IgnoreListStore resolves to the AppPreferences that IdSingleDefinition builds, not to
        // IgnoreListStoreImpl. Definitions created with 1 take the b_2.i path followed by the
        // module.a check; those created with 2 go to module.a or a_2.i.
        ih.a_2 factory = new ih.a_2<>(koinQualifier, t_2.a(IgnoreListStore.class), null, idSingleDefinition, 1);
        kh.d_2 koinDefinition = android.support.v4.media.session.b_2.i(factory, module, m7.e_2.y0(factory.b, null, koinQualifier), false);
        // The definition is appended to module.b only when module.a is set. factory3 repeats the
        // same check.
        if (module.a) {
            module.b.add(koinDefinition);
        }
        // Two Converter bindings share one type; only the names mapperAppEntity and mapperAppModel
        // tell them apart. Each name must match the string passed at lookup in the definitions.
        oh.b_2 named = new oh.b_2("mapperAppEntity");
        ProviderFactoryDefinition providerFactoryDefinition = ProviderFactoryDefinition.INSTANCE;
        ih.a_2 factory2 = new ih.a_2<>(koinQualifier, t_2.a(Converter.class), named, providerFactoryDefinition, 2);
        module.a(m7.e_2.y0(factory2.b, named, koinQualifier), new kh.a_2<>(factory2), false);
        ContextSingleDefinition contextSingleDefinition = new ContextSingleDefinition();
        // AppsRepository comes from ContextSingleDefinition, which needs the mapperAppEntity
        // converter registered above.
        ih.a_2 factory3 = new ih.a_2<>(koinQualifier, t_2.a(AppsRepository.class), null, contextSingleDefinition, 1);
        kh.d_2 koinDefinition2 = android.support.v4.media.session.b_2.i(factory3, module, m7.e_2.y0(factory3.b, null, koinQualifier), false);
        if (module.a) {
            module.b.add(koinDefinition2);
        }
        ScanFactoryDefinition scanFactoryDefinition = ScanFactoryDefinition.INSTANCE;
        ih.a_2 factory4 = new ih.a_2<>(koinQualifier, t_2.a(RunningAppsUseCase.class), null, scanFactoryDefinition, 2);
        com.google.android.gms.internal.ads.a_2.i(factory4, module, m7.e_2.y0(factory4.b, null, koinQualifier), false);
        ActionFactoryDefinition actionFactoryDefinition = ActionFactoryDefinition.INSTANCE;
        ih.a_2 factory5 = new ih.a_2<>(koinQualifier, t_2.a(ActionUseCase.class), null, actionFactoryDefinition, 2);
        com.google.android.gms.internal.ads.a_2.i(factory5, module, m7.e_2.y0(factory5.b, null, koinQualifier), false);
        FilterFactoryDefinition filterFactoryDefinition = FilterFactoryDefinition.INSTANCE;
        // UpdateIgnoreListUseCase resolves to FilterAppsUseCase.
        ih.a_2 factory6 = new ih.a_2<>(koinQualifier, t_2.a(UpdateIgnoreListUseCase.class), null, filterFactoryDefinition, 2);
        com.google.android.gms.internal.ads.a_2.i(factory6, module, m7.e_2.y0(factory6.b, null, koinQualifier), false);
        SummaryFactoryDefinition summaryFactoryDefinition = SummaryFactoryDefinition.INSTANCE;
        // GetAppsUseCase resolves to GetAllAppsUseCaseImpl.
        ih.a_2 factory7 = new ih.a_2<>(koinQualifier, t_2.a(GetAppsUseCase.class), null, summaryFactoryDefinition, 2);
        module.a(m7.e_2.y0(factory7.b, null, koinQualifier), new kh.a_2<>(factory7), false);
        // AppModelMapper is registered under this name. RamScanViewModel and
        // RamIgnoreListViewModel both look it up by mapperAppModel.
        oh.b_2 named2 = new oh.b_2("mapperAppModel");
        ResultFactoryDefinition resultFactoryDefinition = ResultFactoryDefinition.INSTANCE;
        ih.a_2 factory8 = new ih.a_2<>(koinQualifier, t_2.a(Converter.class), named2, resultFactoryDefinition, 2);
        module.a(m7.e_2.y0(factory8.b, named2, koinQualifier), new kh.a_2<>(factory8), false);
        // The two view-model definitions below are created fresh, since their classes have no
        // INSTANCE field.
        MainViewModelDefinition mainViewModelDefinition = new MainViewModelDefinition();
        ih.a_2 factory9 = new ih.a_2<>(koinQualifier, t_2.a(RamScanViewModel.class), null, mainViewModelDefinition, 2);
        module.a(m7.e_2.y0(factory9.b, null, koinQualifier), new kh.a_2<>(factory9), false);
        MapperViewModelDefinition mapperViewModelDefinition = new MapperViewModelDefinition();
        ih.a_2 factory10 = new ih.a_2<>(koinQualifier, t_2.a(RamIgnoreListViewModel.class), null, mapperViewModelDefinition, 2);
        com.google.android.gms.internal.ads.a_2.i(factory10, module, m7.e_2.y0(factory10.b, null, koinQualifier), false);
        CleanViewModelDefinition cleanViewModelDefinition = CleanViewModelDefinition.INSTANCE;
        // BillingViewModel is registered here as well, through CleanViewModelDefinition.
        ih.a_2 factory11 = new ih.a_2<>(koinQualifier, t_2.a(BillingViewModel.class), null, cleanViewModelDefinition, 2);
        com.google.android.gms.internal.ads.a_2.i(factory11, module, m7.e_2.y0(factory11.b, null, koinQualifier), false);
        return Unit.INSTANCE;
    }
}
