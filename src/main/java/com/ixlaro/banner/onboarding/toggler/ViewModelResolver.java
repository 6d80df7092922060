/*
 * Supplies the TogglerViewModel for BannerTogglerFragment's lazy holder. On its first invocation
 * it calls Scope.resolveDependency with the fragment, the view model's class, and the owner and
 * parameter providers it was built with.
 */
package com.ixlaro.banner.onboarding.toggler;

import android.content.ComponentCallbacks;

import extensions.Scope;

import kotlin.jvm.functions.Function0;

import internal.KClassesKt;
import kotlin.jvm.internal.Lambda;

import app.banner.TogglerViewModel;

public final class ViewModelResolver extends Lambda implements Function0 {

   public final ComponentCallbacks callbacks;
   public final Function0 ownerProvider;

   public final Function0 parametersProvider;

   public ViewModelResolver(ComponentCallbacks callbacks, Function0 ownerProvider, Function0 parametersProvider) {
      super(0);
      this.callbacks = callbacks;
      this.ownerProvider = ownerProvider;
      this.parametersProvider = parametersProvider;
   }

   @Override
   public final Object invoke() {
      ComponentCallbacks callbacks = this.callbacks;
      Function0 owner = this.ownerProvider;
      Function0 parameters = this.parametersProvider;
      // The owner and parameter providers are passed as functions rather than values, and null is
      // passed in the second argument.
      return Scope.resolveDependency(callbacks, null, KClassesKt.getKClass(TogglerViewModel.class), owner, parameters);
   }

}
