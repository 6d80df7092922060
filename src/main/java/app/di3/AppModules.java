package app.di3;

import utils.CoroutineDelays;

import org.koin.core.module.Module;

public final class AppModules {
  /**
   * The one app module, with its definitions taken from AppModuleDefinition.
   */
  public static final Module appModule = CoroutineDelays.module(false,AppModuleDefinition.INSTANCE);
}
