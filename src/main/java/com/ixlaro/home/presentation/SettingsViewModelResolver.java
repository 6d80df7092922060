package com.ixlaro.home.presentation;

import android.content.ComponentCallbacks;

import androidx.lifecycle.w0_2;

import lf.a_2;

import mf.j_2;

import q1.d_2;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class SettingsViewModelResolver extends j_2 implements a_2 {
  public final ComponentCallbacks $this_settingsViewModel;

  /**
   * The callbacks must also be a w0_2, because invoke casts them unconditionally.
   */
  public SettingsViewModelResolver(ComponentCallbacks callbacks) {
    super(0);
    this.$this_settingsViewModel = callbacks;
  }

  @Override
  public final Object invoke() {
    // The component is passed as w0_2. It is also passed as d_2 when it implements that type, and
    // as null otherwise.
    ViewModelOwner.Companion companion = ViewModelOwner.Companion;
    ComponentCallbacks callbacks = this.$this_settingsViewModel;
    return companion.from((w0_2) callbacks, callbacks instanceof d_2 ? (d_2) callbacks : null);
  }
}
