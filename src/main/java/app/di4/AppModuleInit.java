/*
 * Builds the app module's Koin definitions when the module DSL runs this function on a Module.
 * Each block pairs a definition from this package with a primary type, an optional name and a
 * kind, then stores it under an index key in the root scope. IgnoreListStore and AppsRepository
 * are singletons, created once and shared by every use case that asks for them. Every other type
 * is a factory, built anew on each lookup. Definitions only run when an instance is requested, so
 * the order of registration does not decide which dependencies can be resolved.
 */
package app.di4;

import app.model2.Converter;

import app.ram.ignorelist.RamScanViewModel;

import app.vpn.offer.BillingViewModel;

import app.ram.ignorelist.RamIgnoreListViewModel;

import apps.AppsRepository;

import apps.IgnoreListStore;

import kotlin.jvm.functions.Function1;
import mf.t_2;

import ram.usecase.ActionUseCase;

import ram.usecase.GetAppsUseCase;

import ram.usecase.RunningAppsUseCase;

import ram.usecase.UpdateIgnoreListUseCase;

import w4.a0_2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import org.koin.core.definition.Kind;
import java.util.Collections;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

// Registers the RAM cleaner's stores, use cases, mappers and view models.
public final class AppModuleInit extends Lambda implements Function1 {
    public static final AppModuleInit INSTANCE = new AppModuleInit();

    public AppModuleInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module module = (Module) receiver;
        a0_2.r(module, "$this$module");
        IdSingleDefinition idSingleDefinition = IdSingleDefinition.INSTANCE;
        // Every definition here lives in the root scope, and the same scope qualifier feeds each
        // index key, so lookups from the root scope find them.
        StringQualifier koinQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // IgnoreListStore is a Singleton built by IdSingleDefinition. The store handed to
        // ActionUseCaseImpl, FilterAppsUseCase and both app-list use cases is therefore one
        // AppPreferences instance.
        BeanDefinition factory = new BeanDefinition<>(koinQualifier, t_2.a(IgnoreListStore.class), null, idSingleDefinition, Kind.Singleton, Collections.emptyList());
        SingleInstanceFactory koinDefinition = android.support.v4.media.session.b_2.i(factory, module, BeanDefinitionKt.indexKey(factory.getPrimaryType(), null, koinQualifier), false);
        // AppModules makes the module with createdAtStart false, so this branch adds nothing and
        // the singleton is built on first lookup. With true, Koin would create it when the module
        // loads.
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(koinDefinition);
        }
        // Two Converter definitions exist. The names mapperAppEntity and mapperAppModel keep their
        // index keys apart, and callers must pass the same name through QualifierKt.named to reach
        // the right one.
        StringQualifier named = new StringQualifier("mapperAppEntity");
        ProviderFactoryDefinition providerFactoryDefinition = ProviderFactoryDefinition.INSTANCE;
        BeanDefinition factory2 = new BeanDefinition<>(koinQualifier, t_2.a(Converter.class), named, providerFactoryDefinition, Kind.Factory, Collections.emptyList());
        // Passing false for override means a second definition under this key is rejected rather
        // than replacing this one.
        module.saveMapping(BeanDefinitionKt.indexKey(factory2.getPrimaryType(), named, koinQualifier), new FactoryInstanceFactory<>(factory2), false);
        ContextSingleDefinition contextSingleDefinition = new ContextSingleDefinition();
        // AppsRepository is the second singleton: one RunningAppsRepositoryImpl, shared by the
        // scan use case and the all-apps use case.
        BeanDefinition factory3 = new BeanDefinition<>(koinQualifier, t_2.a(AppsRepository.class), null, contextSingleDefinition, Kind.Singleton, Collections.emptyList());
        SingleInstanceFactory koinDefinition2 = android.support.v4.media.session.b_2.i(factory3, module, BeanDefinitionKt.indexKey(factory3.getPrimaryType(), null, koinQualifier), false);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(koinDefinition2);
        }
        ScanFactoryDefinition scanFactoryDefinition = ScanFactoryDefinition.INSTANCE;
        // The four use cases below are factories, so each lookup gets a fresh instance over the
        // shared singletons.
        BeanDefinition factory4 = new BeanDefinition<>(koinQualifier, t_2.a(RunningAppsUseCase.class), null, scanFactoryDefinition, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(factory4, module, BeanDefinitionKt.indexKey(factory4.getPrimaryType(), null, koinQualifier), false);
        ActionFactoryDefinition actionFactoryDefinition = ActionFactoryDefinition.INSTANCE;
        BeanDefinition factory5 = new BeanDefinition<>(koinQualifier, t_2.a(ActionUseCase.class), null, actionFactoryDefinition, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(factory5, module, BeanDefinitionKt.indexKey(factory5.getPrimaryType(), null, koinQualifier), false);
        FilterFactoryDefinition filterFactoryDefinition = FilterFactoryDefinition.INSTANCE;
        BeanDefinition factory6 = new BeanDefinition<>(koinQualifier, t_2.a(UpdateIgnoreListUseCase.class), null, filterFactoryDefinition, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(factory6, module, BeanDefinitionKt.indexKey(factory6.getPrimaryType(), null, koinQualifier), false);
        SummaryFactoryDefinition summaryFactoryDefinition = SummaryFactoryDefinition.INSTANCE;
        BeanDefinition factory7 = new BeanDefinition<>(koinQualifier, t_2.a(GetAppsUseCase.class), null, summaryFactoryDefinition, Kind.Factory, Collections.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(factory7.getPrimaryType(), null, koinQualifier), new FactoryInstanceFactory<>(factory7), false);
        // Registers AppModelMapper as the Converter named mapperAppModel, which both view models
        // request.
        StringQualifier named2 = new StringQualifier("mapperAppModel");
        ResultFactoryDefinition resultFactoryDefinition = ResultFactoryDefinition.INSTANCE;
        BeanDefinition factory8 = new BeanDefinition<>(koinQualifier, t_2.a(Converter.class), named2, resultFactoryDefinition, Kind.Factory, Collections.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(factory8.getPrimaryType(), named2, koinQualifier), new FactoryInstanceFactory<>(factory8), false);
        MainViewModelDefinition mainViewModelDefinition = new MainViewModelDefinition();
        // RamScanViewModel gets a new instance on each lookup. MainViewModelDefinition builds it
        // from two use cases and the mapperAppModel converter, among others.
        BeanDefinition factory9 = new BeanDefinition<>(koinQualifier, t_2.a(RamScanViewModel.class), null, mainViewModelDefinition, Kind.Factory, Collections.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(factory9.getPrimaryType(), null, koinQualifier), new FactoryInstanceFactory<>(factory9), false);
        MapperViewModelDefinition mapperViewModelDefinition = new MapperViewModelDefinition();
        BeanDefinition factory10 = new BeanDefinition<>(koinQualifier, t_2.a(RamIgnoreListViewModel.class), null, mapperViewModelDefinition, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(factory10, module, BeanDefinitionKt.indexKey(factory10.getPrimaryType(), null, koinQualifier), false);
        // Registers BillingViewModel the same way. A lookup fails if any of its three services has
        // no definition in the scope.
        CleanViewModelDefinition cleanViewModelDefinition = CleanViewModelDefinition.INSTANCE;
        BeanDefinition factory11 = new BeanDefinition<>(koinQualifier, t_2.a(BillingViewModel.class), null, cleanViewModelDefinition, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(factory11, module, BeanDefinitionKt.indexKey(factory11.getPrimaryType(), null, koinQualifier), false);
        // Returns Unit because the module DSL expects a Function1 that only changes its receiver.
        return Unit.INSTANCE;
    }
}
