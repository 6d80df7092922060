/*
 * Supplies the SettingsViewModel for SettingsFragment's settingsViewModel Lazy. invoke hands
 * e_2.v0 the fragment, the SettingsViewModel class reference and the parameters function, which
 * there is a SettingsViewModelResolver, and returns the result.
 */
package com.ixlaro.home.presentation;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import m7.e_2;

import mf.j_2;
import mf.t_2;

import settings.presentation.SettingsViewModel;

public final class SettingsViewModelProvider extends j_2 implements Function0 {
  public final Function0 $parameters;
  public final ComponentCallbacks $this_settingsViewModel;

  public SettingsViewModelProvider(ComponentCallbacks callbacks, Function0 parameters) {
    super(0);
    this.$this_settingsViewModel = callbacks;
    this.$parameters = parameters;
  }

  @Override
  public final Object invoke() {
    return e_2.v0(this.$this_settingsViewModel, null, t_2.a(
        SettingsViewModel.class), this.$parameters, null);
  }
}
