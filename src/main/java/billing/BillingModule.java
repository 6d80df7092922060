package billing;

import koin.CoroutineDelays;

import module.KoinModule;

public final class BillingModule {
   /**
    * Holds the billing singletons declared by BillingModuleDefinition.
    */
   public static final KoinModule billingModule = CoroutineDelays.module(true, BillingModuleDefinition.INSTANCE);
}
