/*
 * Module declaration lambda that ViewModelModule passes to Koin's module builder. When invoked on
 * a Module, it creates four factory BeanDefinitions in the root scope, one per view model, each
 * backed by its initializer singleton, and adds them to the module in order. No view model is
 * created here; the initializers run only when a view model is requested.
 */
package app.di2;

import kotlin.jvm.functions.Function1;

import mf.j_2;
import mf.t_2;

import w4.a0_2;

import settings.presentation.SettingsViewModel;
import app.home.HomeScreenViewModel;
import app.home.HomeViewModel;
import settings.presentation.AchievementsViewModel;

import kotlin.Unit;

import org.koin.core.definition.Kind;
import java.util.Collections;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class ViewModelModuleDefinition
  extends j_2
  implements Function1
{
    public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition();
    
    public ViewModelModuleDefinition()
    {
        super(1);
    }
    
    @Override
    public final Object invoke(Object module)
    {
        Module $this$module = (Module) module;
        a0_2.r($this$module, "$this$module");
        // All four definitions share the root scope qualifier, so these view models resolve from
        // the root scope.
        StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Each view model is registered as a factory definition (kind 2)
        BeanDefinition settingsDefinition = new BeanDefinition<>(qualifier, t_2.a(SettingsViewModel.class), null, ReviewsViewModelInitializer.INSTANCE, Kind.Factory, Collections.emptyList());
        // The index key combines the primary type, a null qualifier and the scope qualifier, so a
        // second definition for the same class would map to the same key.
        com.google.android.gms.internal.ads.a_2.i(settingsDefinition, $this$module, BeanDefinitionKt.indexKey(settingsDefinition.getPrimaryType(), null, qualifier), false);
        // HomeScreenViewModel pairs with CleanerViewModelInitializer, and SettingsViewModel with
        // ReviewsViewModelInitializer. The class names do not match the view models, so check the
        // pairing here when editing.
        BeanDefinition cleanerDefinition = new BeanDefinition<>(qualifier, t_2.a(HomeScreenViewModel.class), null, CleanerViewModelInitializer.INSTANCE, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(cleanerDefinition, $this$module, BeanDefinitionKt.indexKey(cleanerDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition extraDefinition = new BeanDefinition<>(qualifier, t_2.a(AchievementsViewModel.class), null, ExtraViewModelInitializer.INSTANCE, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(extraDefinition, $this$module, BeanDefinitionKt.indexKey(extraDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition featureDefinition = new BeanDefinition<>(qualifier, t_2.a(HomeViewModel.class), null, FeatureViewModelInitializer.INSTANCE, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(featureDefinition, $this$module, BeanDefinitionKt.indexKey(featureDefinition.getPrimaryType(), null, qualifier), false);
        // Unit is returned because the lambda runs only for its effect on the module.
        return Unit.INSTANCE;
    }
}
