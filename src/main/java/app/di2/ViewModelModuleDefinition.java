package app.di2;

import lf.l_2;

import mf.j_2;
import mf.t_2;

import w4.a0_2;

import settings.presentation.SettingsViewModel;
import app.home.HomeViewModel2;
import app.home.HomeViewModel;
import settings.presentation.ExtraViewModel;

import kotlin.Unit;

/**
 * Registers the four view models of this module, each paired with its own initializer.
 */
public final class ViewModelModuleDefinition
  extends j_2
  implements l_2
{
    public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition();
    
    public ViewModelModuleDefinition()
    {
        super(1);
    }
    
    @Override
    public final Object invoke(Object module)
    {
        mh.a_2 $this$module = (mh.a_2) module;
        a0_2.r($this$module, "$this$module");
        // All four definitions share this qualifier, so their keys differ only by definition.
        oh.b_2 qualifier = ph.a_2.f;
        // Each view model is registered as a factory definition (kind 2)
        ih.a_2 settingsDefinition = new ih.a_2<>(qualifier, t_2.a(SettingsViewModel.class), null, ReviewsViewModelInitializer.INSTANCE, 2);
        // Each definition is registered under a key made from it and the shared qualifier, so
        // adding a view model needs both lines.
        com.google.android.gms.internal.ads.a_2.i(settingsDefinition, $this$module, m7.e_2.y0(settingsDefinition.b, null, qualifier), false);
        ih.a_2 cleanerDefinition = new ih.a_2<>(qualifier, t_2.a(HomeViewModel2.class), null, CleanerViewModelInitializer.INSTANCE, 2);
        com.google.android.gms.internal.ads.a_2.i(cleanerDefinition, $this$module, m7.e_2.y0(cleanerDefinition.b, null, qualifier), false);
        ih.a_2 extraDefinition = new ih.a_2<>(qualifier, t_2.a(ExtraViewModel.class), null, ExtraViewModelInitializer.INSTANCE, 2);
        com.google.android.gms.internal.ads.a_2.i(extraDefinition, $this$module, m7.e_2.y0(extraDefinition.b, null, qualifier), false);
        ih.a_2 featureDefinition = new ih.a_2<>(qualifier, t_2.a(HomeViewModel.class), null, FeatureViewModelInitializer.INSTANCE, 2);
        com.google.android.gms.internal.ads.a_2.i(featureDefinition, $this$module, m7.e_2.y0(featureDefinition.b, null, qualifier), false);
        return Unit.INSTANCE;
    }
}
