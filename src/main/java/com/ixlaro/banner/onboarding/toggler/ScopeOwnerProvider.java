package com.ixlaro.banner.onboarding.toggler;

import android.content.ComponentCallbacks;

import androidx.lifecycle.w0_2;

import functions.Function0;

import org.koin.androidx.viewmodel.ViewModelOwner;

import internal.Lambda;

import owners.ScopeOwner;

/**
 * Passes the object to the resolver. It is also passed as owner only when it is a ScopeOwner;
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
      ScopeOwner owner;
      if (callbacks instanceof ScopeOwner) {
         owner = (ScopeOwner)callbacks;
      } else {
         owner = null;
      }

      // The cast is unconditional and throws ClassCastException for any other type.
      return resolver.from((w0_2)callbacks, owner);
   }

}
