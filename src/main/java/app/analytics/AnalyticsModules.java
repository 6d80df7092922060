package app.analytics;

import m7.e_2;

import org.koin.core.module.Module;

public final class AnalyticsModules {

   /**
    * The production module registers prefs and the tracker. The test module registers only
    * YandexTracker.
    */
   public static final Module productionModule = e_2.J0(false, AnalyticsModuleSetup.INSTANCE);
   public static final Module testModule = e_2.J0(true, DataModuleSetup.INSTANCE);
}
