/*
 * Resolves the ProgressObserver from the Koin scope of the component it was built with;
 * SettingsFragment keeps it in its settingsService Lazy, and getSettingsService casts that Lazy's
 * value.
 */
package com.ixlaro.home.presentation;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import mf.j_2;
import mf.t_2;

import notification.di.ProgressObserver;

public final class SettingsServiceProvider extends j_2 implements Function0 {
  public final ComponentCallbacks $this_service;

  public SettingsServiceProvider(ComponentCallbacks callbacks) {
    super(0);
    this.$this_service = callbacks;
  }

  @Override
  public final Object invoke() {
    return AndroidKoinScopeExtKt.getKoinScope(this.$this_service).get(t_2.a(
        ProgressObserver.class), null, null);
  }
}
