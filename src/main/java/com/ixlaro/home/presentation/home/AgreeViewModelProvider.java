/*
 * Supplies the HomeViewModel for AgreeDialog's agreeViewModel Lazy. invoke passes e_2.v0 the
 * dialog, the HomeViewModel class reference and the parameters function, which there is an
 * AgreeViewModelResolver, and returns the result.
 */
package com.ixlaro.home.presentation.home;

import android.content.ComponentCallbacks;

import app.home.HomeViewModel;

import kotlin.jvm.functions.Function0;

import m7.e_2;

import mf.j_2;
import mf.t_2;

public final class AgreeViewModelProvider extends j_2 implements Function0 {
  public final Function0 $parameters;
  public final ComponentCallbacks $this_homeViewModel;

  public AgreeViewModelProvider(ComponentCallbacks callbacks, Function0 parameters) {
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
