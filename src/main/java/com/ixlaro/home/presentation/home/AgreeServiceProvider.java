/*
 * Resolves the ValueProvider from the Koin scope of the component it holds; AgreeDialog keeps it
 * in its agreeService Lazy and exposes that Lazy through getBillingScreenProvider.
 */
package com.ixlaro.home.presentation.home;

import android.content.ComponentCallbacks;

import app.banner2.ValueProvider;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import mf.j_2;
import mf.t_2;

public final class AgreeServiceProvider extends j_2 implements Function0 {
  public final ComponentCallbacks $this_service;

  public AgreeServiceProvider(ComponentCallbacks callbacks) {
    super(0);
    this.$this_service = callbacks;
  }

  @Override
  public final Object invoke() {
    return AndroidKoinScopeExtKt.getKoinScope(this.$this_service).get(t_2.a(
        ValueProvider.class), null, null);
  }
}
