package app.di3;

import utils.CoroutineDelays;

import modules.KoinModule;

public final class AppModules {
  /**
   * The one app module, with its definitions taken from AppModuleDefinition.
   */
  public static final KoinModule appModule = CoroutineDelays.module(false,AppModuleDefinition.INSTANCE);
}
