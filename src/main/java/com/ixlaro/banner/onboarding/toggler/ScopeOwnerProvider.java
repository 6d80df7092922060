package com.ixlaro.banner.onboarding.toggler;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.internal.Lambda;

import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Passes the object to the resolver. It is also passed as owner only when it is a SavedStateRegistryOwner;
 * otherwise owner is null.
 */
public final class ScopeOwnerProvider extends Lambda implements Function0 {

   public final ComponentCallbacks callbacks;

   public ScopeOwnerProvider(ComponentCallbacks callbacks) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke() {
      ViewModelOwner.Companion resolver = ViewModelOwner.Companion;
      ComponentCallbacks callbacks = this.callbacks;
      SavedStateRegistryOwner owner;
      if (callbacks instanceof SavedStateRegistryOwner) {
         owner = (SavedStateRegistryOwner)callbacks;
      } else {
         owner = null;
      }

      // The cast is unconditional and throws ClassCastException for any other type.
      return resolver.from((ViewModelStoreOwner)callbacks, owner);
   }

}
