package app.di3;

import app.ads.AdPrefs;

import kotlin.Unit;

import beans.Factory;

import definition.KoinDefinition;

import kotlin.jvm.functions.Function1;

import utils.CoroutineDelays;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import modules.KoinModule;

import registry.CoreScopeQualifiers;

import intrinsics.Intrinsics;

/**
 * Registers two root-scope definitions: AdPrefs built by FileManagerFactory, and AdHost built by
 * AdManagerFactory.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
  public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();
  
  public AppModuleDefinition() {
    super(1);
  }
  
  @Override
  public final Object invoke(Object paramObject) {
    Intrinsics.checkNotNullParameter(paramObject, "$this$module");
    FileManagerFactory fileManagerFactory = FileManagerFactory.INSTANCE;
    Factory<Object> factory = new Factory(CoreScopeQualifiers.rootScopeQualifier, Reflection.getOrCreateKotlinClass(AdPrefs.class), null, fileManagerFactory, 1);
    // The key is the type alone, with no qualifier, so any other AdPrefs definition in the root
    // scope uses the same key.
    KoinDefinition koinDefinition = android.support.v4.media.session.b_2.i(factory, (KoinModule)paramObject, CoroutineDelays.indexKey(factory.primaryType, null, CoreScopeQualifiers.rootScopeQualifier), false);
    // eager definitions are also kept for creation at start
    if (((KoinModule)paramObject).createdAtStart)
      ((KoinModule)paramObject).definitions.add(koinDefinition); 
    AdManagerFactory adManagerFactory = AdManagerFactory.INSTANCE;
    // Callers ask for AdHost, not AdManager. The AdManager this returns needs the AdPrefs
    // registered above.
    factory = new Factory(CoreScopeQualifiers.rootScopeQualifier, Reflection.getOrCreateKotlinClass(AdHost.class), null, adManagerFactory, 1);
    koinDefinition = android.support.v4.media.session.b_2.i(factory, (KoinModule)paramObject, CoroutineDelays.indexKey(factory.primaryType, null, CoreScopeQualifiers.rootScopeQualifier), false);
    if (((KoinModule)paramObject).createdAtStart)
      ((KoinModule)paramObject).definitions.add(koinDefinition); 
    return Unit.INSTANCE;
  }
}
