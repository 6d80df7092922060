/*
 * Builds the app's Koin module, which registers four view models as factory definitions in the
 * root scope. Each definition pairs a view model class with a factory lambda from this package.
 * Because the kind is Factory, Koin creates a fresh instance on each request. Every definition is
 * added through a_2.i, with an index key built from its primary type, no qualifier, and the root
 * scope qualifier.
 */
package app.di6;

import app.banner.viewmodel.BannerViewModel;

import com.google.android.gms.internal.ads.a_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;

import onboarding.OnboardingAllowAccessViewModel;

import onboarding.scanning.OnboardingScanningViewModel;

import storage.StorageViewModel;

import kotlin.Unit;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.definition.Kind;
import java.util.Collections;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleKt;

public final class AppModules {

    /**
     * The Declarations lambda runs with the new Module as its receiver and fills it.
     */
    public static final Module appModule = ModuleKt.module(false, Declarations.INSTANCE);

    // Registers the view model factories in the root scope
    public static final class Declarations extends Lambda implements Function1 {
        public static final Declarations INSTANCE = new Declarations();

        public Declarations() {
            super(1);
        }

        @Override
        public final Object invoke(Object receiver) {
            Module module = (Module) receiver;
            // All four definitions use this root scope qualifier for both the definition and its
            // index key, so each one resolves from the root scope.
            StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();

            // With no qualifier and an empty list of secondary types, each view model can be found
            // only by its own class.
            BeanDefinition storageDefinition = new BeanDefinition<>(rootScope,
                    Reflection.getOrCreateKotlinClass(StorageViewModel.class), null, AnalyticsViewModelFactory.instance, Kind.Factory, Collections.emptyList());
            a_2.i(storageDefinition, module, BeanDefinitionKt.indexKey(storageDefinition.getPrimaryType(), null, rootScope), false);

            // The pairings here decide which factory builds which class. ScanViewModelFactory
            // builds OnboardingAllowAccessViewModel, HomeViewModelFactory builds the scanning view
            // model, and SettingsViewModelFactory builds BannerViewModel.
            BeanDefinition allowAccessDefinition = new BeanDefinition<>(rootScope,
                    Reflection.getOrCreateKotlinClass(OnboardingAllowAccessViewModel.class), null, ScanViewModelFactory.instance, Kind.Factory, Collections.emptyList());
            a_2.i(allowAccessDefinition, module, BeanDefinitionKt.indexKey(allowAccessDefinition.getPrimaryType(), null, rootScope), false);

            BeanDefinition scanningDefinition = new BeanDefinition<>(rootScope,
                    Reflection.getOrCreateKotlinClass(OnboardingScanningViewModel.class), null, HomeViewModelFactory.instance, Kind.Factory, Collections.emptyList());
            a_2.i(scanningDefinition, module, BeanDefinitionKt.indexKey(scanningDefinition.getPrimaryType(), null, rootScope), false);

            BeanDefinition bannerDefinition = new BeanDefinition<>(rootScope,
                    Reflection.getOrCreateKotlinClass(BannerViewModel.class), null, SettingsViewModelFactory.instance, Kind.Factory, Collections.emptyList());
            a_2.i(bannerDefinition, module, BeanDefinitionKt.indexKey(bannerDefinition.getPrimaryType(), null, rootScope), false);

            // Returning Unit satisfies the Function1 contract; the module itself is filled as a
            // side effect.
            return Unit.INSTANCE;
        }
    }
}
