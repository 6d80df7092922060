/*
 * Koin single-definition builder for AdPrefs: it takes the Android context from the calling Scope
 * and passes it to the constructor. The definition parameters get only a null check, and
 * AppModuleDefinition registers this builder as the root-scope AdPrefs singleton.
 */
package app.di3;

import app.ads.AdPrefs;

import coroutine.context.ModuleUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class FileManagerFactory extends Lambda implements Function2 {
  public static final FileManagerFactory INSTANCE = new FileManagerFactory();
  
  public FileManagerFactory() {
    super(2);
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2) {
    Intrinsics.checkNotNullParameter(paramObject1, "$this$single");
    Intrinsics.checkNotNullParameter(paramObject2, "it");
    return new AdPrefs(ModuleUtils.androidContext((Scope)paramObject1));
  }
}
