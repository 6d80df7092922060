package billing;

import koin.CoroutineDelays;

import org.koin.core.module.Module;

public final class BillingModule {
   /**
    * Holds the billing singletons declared by BillingModuleDefinition.
    */
   public static final Module billingModule = CoroutineDelays.module(true, BillingModuleDefinition.INSTANCE);
}
