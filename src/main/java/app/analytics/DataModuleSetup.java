package app.analytics;

import analytics.YandexTracker;

import lf.l_2;

import mf.j_2;
import mf.t_2;

import w4.a0_2;

import kotlin.Unit;

public final class DataModuleSetup extends j_2 implements l_2 {
   public static final DataModuleSetup INSTANCE = new DataModuleSetup();

   @Override
   public final Object invoke(Object o) {
      mh.a_2 module = (mh.a_2) o;
      a0_2.r(module, "$this$module");
      ConfigRepositoryFactory factory = ConfigRepositoryFactory.INSTANCE;
      oh.b_2 rootQualifier = ph.a_2.f;
      ih.a_2 definition = new ih.a_2<>(rootQualifier, t_2.a(YandexTracker.class), null, factory, 1);
      kh.d_2 instanceFactory = android.support.v4.media.session.b_2.i(definition, module, m7.e_2.y0(definition.b, null, rootQualifier), false);
      // singletons of a module created at start are queued for eager creation
      if (module.a) {
         module.b.add(instanceFactory);
      }
      return Unit.INSTANCE;
   }

   public DataModuleSetup() {
      super(1);
   }
}
