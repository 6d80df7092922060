package com.ixlaro.home.presentation.home;

import android.content.ComponentCallbacks;

import app.home.HomeViewModel;

import lf.a_2;

import m7.e_2;

import mf.j_2;
import mf.t_2;

public final class AgreeViewModelProvider extends j_2 implements a_2 {
  public final a_2 $parameters;
  public final ComponentCallbacks $this_homeViewModel;

  /**
   * parameters is the resolver that supplies the view model's owner arguments.
   */
  public AgreeViewModelProvider(ComponentCallbacks callbacks, a_2 parameters) {
    super(0);
    this.$this_homeViewModel = callbacks;
    this.$parameters = parameters;
  }

  @Override
  public final Object invoke() {
    return e_2.v0(this.$this_homeViewModel, null, t_2.a(
        HomeViewModel.class), this.$parameters, null);
  }
}
