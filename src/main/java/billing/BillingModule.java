/*
 * Holds the Koin billing module, with eager creation on, filled by BillingModuleDefinition.
 */
package billing;

import org.koin.dsl.ModuleKt;

import org.koin.core.module.Module;

public final class BillingModule {
   public static final Module billingModule = ModuleKt.module(true, BillingModuleDefinition.INSTANCE);
}
