package com.ixlaro.home.presentation.home;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import mf.j_2;

import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class AgreeViewModelResolver extends j_2 implements Function0 {
  public final ComponentCallbacks $this_homeViewModel;

  /**
   * The callbacks must also be a ViewModelStoreOwner, because invoke casts them unconditionally.
   */
  public AgreeViewModelResolver(ComponentCallbacks callbacks) {
    super(0);
    this.$this_homeViewModel = callbacks;
  }

  @Override
  public final Object invoke() {
    // The dialog is passed as ViewModelStoreOwner. It is also passed as SavedStateRegistryOwner when it implements that type, and as
    // null otherwise.
    ViewModelOwner.Companion companion = ViewModelOwner.Companion;
    ComponentCallbacks callbacks = this.$this_homeViewModel;
    return companion.from((ViewModelStoreOwner) callbacks, callbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) callbacks : null);
  }
}
