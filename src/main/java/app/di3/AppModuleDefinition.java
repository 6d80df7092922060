/*
 * Module body that registers two root-scope singletons: AdPrefs, built by FileManagerFactory, and
 * AdHost, built by AdManagerFactory, which itself resolves AdPrefs from the same scope. Each
 * registration builds a BeanDefinition and indexes it by its type with no qualifier. Its factory
 * is added to the eager list only when the module is created at start.
 */
package app.di3;

import app.ads.AdPrefs;

import kotlin.Unit;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.instance.SingleInstanceFactory;

import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinitionKt;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import org.koin.core.module.Module;

import org.koin.core.registry.ScopeRegistry;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.definition.Kind;
import java.util.Collections;

public final class AppModuleDefinition extends Lambda implements Function1 {
  public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();
  
  public AppModuleDefinition() {
    super(1);
  }
  
  @Override
  public final Object invoke(Object paramObject) {
    Intrinsics.checkNotNullParameter(paramObject, "$this$module");
    FileManagerFactory fileManagerFactory = FileManagerFactory.INSTANCE;
    // Kind.Singleton keeps one AdPrefs per root scope; the definition has no qualifier and no
    // secondary types.
    BeanDefinition<Object> factory = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AdPrefs.class), null, fileManagerFactory, Kind.Singleton, Collections.emptyList());
    SingleInstanceFactory koinDefinition = android.support.v4.media.session.b_2.i(factory, (Module)paramObject, BeanDefinitionKt.indexKey(factory.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()), false);
    // eager definitions are also kept for creation at start
    if (((Module)paramObject).getCreatedAtStart())
      ((Module)paramObject).getEagerInstances().add(koinDefinition); 
    AdManagerFactory adManagerFactory = AdManagerFactory.INSTANCE;
    // The AdHost key is bound to an AdManager, so callers asking for AdHost receive that object.
    factory = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AdHost.class), null, adManagerFactory, Kind.Singleton, Collections.emptyList());
    koinDefinition = android.support.v4.media.session.b_2.i(factory, (Module)paramObject, BeanDefinitionKt.indexKey(factory.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier()), false);
    if (((Module)paramObject).getCreatedAtStart())
      ((Module)paramObject).getEagerInstances().add(koinDefinition); 
    return Unit.INSTANCE;
  }
}
