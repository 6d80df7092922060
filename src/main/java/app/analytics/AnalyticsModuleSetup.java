/*
 * Module body that registers the AnalyticsPrefs and AnalyticsTracker singletons in the root scope
 * with no qualifier. For each, it builds a BeanDefinition over a factory object and passes it,
 * with the module and an index key, to a helper that returns the instance factory. That factory is
 * queued for eager creation only when the module is marked created at start. AnalyticsModules
 * builds this module with false, so both instances are made on first request.
 */
package app.analytics;

import app.analytics2.AnalyticsPrefs;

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

public final class AnalyticsModuleSetup extends Lambda implements Function1 {
   public static final AnalyticsModuleSetup INSTANCE = new AnalyticsModuleSetup();

   @Override
   public final Object invoke(Object o) {
      Module module = (Module) o;
      a0_2.r(module, "$this$module");
      AnalyticsStoreFactory storeFactory = AnalyticsStoreFactory.INSTANCE;
      StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // Arguments in order are scope qualifier, primary type, no qualifier, the factory, singleton
      // kind and no secondary types; the index key below uses the same type, a null qualifier and
      // the root scope.
      BeanDefinition prefsDefinition = new BeanDefinition<>(rootQualifier, t_2.a(AnalyticsPrefs.class), null, storeFactory, Kind.Singleton, Collections.emptyList());
      SingleInstanceFactory prefsInstanceFactory = android.support.v4.media.session.b_2.i(prefsDefinition, module, BeanDefinitionKt.indexKey(prefsDefinition.getPrimaryType(), null, rootQualifier), false);
      // singletons of a module created at start are queued for eager creation
      if (module.getCreatedAtStart()) {
         module.getEagerInstances().add(prefsInstanceFactory);
      }
      AnalyticsImplFactory trackerFactory = AnalyticsImplFactory.INSTANCE;
      BeanDefinition trackerDefinition = new BeanDefinition<>(rootQualifier, t_2.a(AnalyticsTracker.class), null, trackerFactory, Kind.Singleton, Collections.emptyList());
      SingleInstanceFactory trackerInstanceFactory = android.support.v4.media.session.b_2.i(trackerDefinition, module, BeanDefinitionKt.indexKey(trackerDefinition.getPrimaryType(), null, rootQualifier), false);
      if (module.getCreatedAtStart()) {
         module.getEagerInstances().add(trackerInstanceFactory);
      }
      // A Koin module declaration returns Unit.
      return Unit.INSTANCE;
   }

   public AnalyticsModuleSetup() {
      super(1);
   }
}
