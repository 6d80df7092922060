package com.ixlaro.home.presentation.home;

import android.content.ComponentCallbacks;

import androidx.lifecycle.w0_2;

import lf.a_2;

import mf.j_2;

import q1.d_2;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class AgreeViewModelResolver extends j_2 implements a_2 {
  public final ComponentCallbacks $this_homeViewModel;

  /**
   * The callbacks must also be a w0_2, because invoke casts them unconditionally.
   */
  public AgreeViewModelResolver(ComponentCallbacks callbacks) {
    super(0);
    this.$this_homeViewModel = callbacks;
  }

  @Override
  public final Object invoke() {
    // The dialog is passed as w0_2. It is also passed as d_2 when it implements that type, and as
    // null otherwise.
    ViewModelOwner.Companion companion = ViewModelOwner.Companion;
    ComponentCallbacks callbacks = this.$this_homeViewModel;
    return companion.from((w0_2) callbacks, callbacks instanceof d_2 ? (d_2) callbacks : null);
  }
}
