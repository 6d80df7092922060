/*
 * Module body that registers one singleton, the tracker built by ConfigRepositoryFactory, in the
 * root scope under its own type with no qualifier and no secondary types. The steps match
 * AnalyticsModuleSetup. AnalyticsModules builds this module with createdAtStart true, so the eager
 * branch runs and the tracker is created as soon as Koin starts rather than on first request.
 */
package app.analytics;

import analytics.YandexTracker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import mf.t_2;

import w4.a0_2;

import kotlin.Unit;

import org.koin.core.definition.Kind;
import java.util.Collections;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class DataModuleSetup extends Lambda implements Function1 {
   public static final DataModuleSetup INSTANCE = new DataModuleSetup();

   @Override
   public final Object invoke(Object o) {
      Module module = (Module) o;
      a0_2.r(module, "$this$module");
      ConfigRepositoryFactory factory = ConfigRepositoryFactory.INSTANCE;
      StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition definition = new BeanDefinition<>(rootQualifier, t_2.a(YandexTracker.class), null, factory, Kind.Singleton, Collections.emptyList());
      SingleInstanceFactory instanceFactory = android.support.v4.media.session.b_2.i(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), false);
      // singletons of a module created at start are queued for eager creation
      if (module.getCreatedAtStart()) {
         module.getEagerInstances().add(instanceFactory);
      }
      return Unit.INSTANCE;
   }

   public DataModuleSetup() {
      super(1);
   }
}
