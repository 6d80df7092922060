package com.ixlaro.home.presentation;

import android.content.ComponentCallbacks;

import lf.a_2;

import m7.e_2;

import mf.j_2;
import mf.t_2;

import settings.presentation.SettingsViewModel;

public final class SettingsViewModelProvider extends j_2 implements a_2 {
  public final a_2 $parameters;
  public final ComponentCallbacks $this_settingsViewModel;

  /**
   * parameters is the resolver that supplies the view model's owner arguments.
   */
  public SettingsViewModelProvider(ComponentCallbacks callbacks, a_2 parameters) {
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
