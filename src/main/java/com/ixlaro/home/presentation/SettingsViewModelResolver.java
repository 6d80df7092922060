package com.ixlaro.home.presentation;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import mf.j_2;

import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class SettingsViewModelResolver extends j_2 implements Function0 {
  public final ComponentCallbacks $this_settingsViewModel;

  /**
   * The callbacks must also be a ViewModelStoreOwner, because invoke casts them unconditionally.
   */
  public SettingsViewModelResolver(ComponentCallbacks callbacks) {
    super(0);
    this.$this_settingsViewModel = callbacks;
  }

  @Override
  public final Object invoke() {
    // The component is passed as ViewModelStoreOwner. It is also passed as SavedStateRegistryOwner when it implements that type, and
    // as null otherwise.
    ViewModelOwner.Companion companion = ViewModelOwner.Companion;
    ComponentCallbacks callbacks = this.$this_settingsViewModel;
    return companion.from((ViewModelStoreOwner) callbacks, callbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) callbacks : null);
  }
}
