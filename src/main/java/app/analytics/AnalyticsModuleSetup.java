package app.analytics;

import app.analytics2.AnalyticsPrefs;

import lf.l_2;

import mf.j_2;
import mf.t_2;

import w4.a0_2;

import kotlin.Unit;

public final class AnalyticsModuleSetup extends j_2 implements l_2 {
   public static final AnalyticsModuleSetup INSTANCE = new AnalyticsModuleSetup();

   @Override
   public final Object invoke(Object o) {
      mh.a_2 module = (mh.a_2) o;
      a0_2.r(module, "$this$module");
      AnalyticsStoreFactory storeFactory = AnalyticsStoreFactory.INSTANCE;
      oh.b_2 rootQualifier = ph.a_2.f;
      ih.a_2 prefsDefinition = new ih.a_2<>(rootQualifier, t_2.a(AnalyticsPrefs.class), null, storeFactory, 1);
      kh.d_2 prefsInstanceFactory = android.support.v4.media.session.b_2.i(prefsDefinition, module, m7.e_2.y0(prefsDefinition.b, null, rootQualifier), false);
      // singletons of a module created at start are queued for eager creation
      if (module.a) {
         module.b.add(prefsInstanceFactory);
      }
      // The tracker factory resolves AnalyticsPrefs from the scope. Dropping the registration
      // above breaks tracker creation unless prefs are provided elsewhere.
      AnalyticsImplFactory trackerFactory = AnalyticsImplFactory.INSTANCE;
      ih.a_2 trackerDefinition = new ih.a_2<>(rootQualifier, t_2.a(AnalyticsTracker.class), null, trackerFactory, 1);
      kh.d_2 trackerInstanceFactory = android.support.v4.media.session.b_2.i(trackerDefinition, module, m7.e_2.y0(trackerDefinition.b, null, rootQualifier), false);
      if (module.a) {
         module.b.add(trackerInstanceFactory);
      }
      return Unit.INSTANCE;
   }

   public AnalyticsModuleSetup() {
      super(1);
   }
}
