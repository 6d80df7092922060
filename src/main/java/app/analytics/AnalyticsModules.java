package app.analytics;

import m7.e_2;

import mh.a_2;

public final class AnalyticsModules {

   /**
    * The production module registers prefs and the tracker. The test module registers only
    * YandexTracker.
    */
   public static final a_2 productionModule = e_2.J0(false, AnalyticsModuleSetup.INSTANCE);
   public static final a_2 testModule = e_2.J0(true, DataModuleSetup.INSTANCE);
}
