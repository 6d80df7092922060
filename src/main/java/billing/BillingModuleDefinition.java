package billing;

import android.support.v4.media.session.DefinitionHelpers;

import kotlin.Unit;

import billing2.BillingDatabase;

import billing3.SelnodexBillingController;
import billing3.CaltaliaManager;

import kotlin.collections.CollectionsKt;

import definition.Factory;

import kotlin.jvm.functions.Function1;

import instance.KoinDefinition;
import instance.SingleKoinDefinition;

import intrinsics.Intrinsics;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import koin.CoroutineDelays;

import module.KoinModule;

import qualifier.KoinQualifier;

import reflect.KTypeProxy;

import registry.CoreScopeQualifiers;

/**
 * Registers BillingDatabase, CaltaliaManager, SelnodexBillingController and BillingService as
 * singletons in the root scope. CaltaliaManager is also exposed as PaywallEvents.
 */
public final class BillingModuleDefinition extends Lambda implements Function1 {
   public static final BillingModuleDefinition INSTANCE = new BillingModuleDefinition();

   @Override
   public final Object invoke(Object moduleArg) {
      KoinModule module = (KoinModule)moduleArg;
      Intrinsics.checkNotNullParameter(module, "$this$module");
      BillingRepositoryFactory repositoryFactory = BillingRepositoryFactory.INSTANCE;
      KoinQualifier rootQualifier = CoreScopeQualifiers.rootScopeQualifier;
      Factory repositoryDefinition = new Factory<>(rootQualifier, Reflection.getOrCreateKotlinClass(BillingDatabase.class), null, repositoryFactory, 1);
      SingleKoinDefinition repositorySingle = DefinitionHelpers.registerSingle(repositoryDefinition, module, CoroutineDelays.indexKey(repositoryDefinition.primaryType, null, rootQualifier), false);
      // For a module created at start, the single is queued among the eager instances so it is
      // built at startup instead of on first use.
      if (module.createdAtStart) {
         module.eagerInstances.add(repositorySingle);
      }

      PurchaseUseCaseFactory purchaseFactory = PurchaseUseCaseFactory.INSTANCE;
      Factory purchaseDefinition = new Factory<>(rootQualifier, Reflection.getOrCreateKotlinClass(CaltaliaManager.class), null, purchaseFactory, 1);
      KoinDefinition purchaseSingle = DefinitionHelpers.registerSingle(purchaseDefinition, module, CoroutineDelays.indexKey(purchaseDefinition.primaryType, null, rootQualifier), false);
      if (module.createdAtStart) {
         ((HashSet)module.eagerInstances).add(purchaseSingle);
      }

      // Also expose the purchase controller as PaywallEvents.
      KTypeProxy eventsType = Reflection.getOrCreateKotlinClass(PaywallEvents.class);
      // Adding PaywallEvents to the secondary types of the existing definition and saving a
      // mapping under its key makes a lookup of PaywallEvents return the same CaltaliaManager
      // instance rather than build a second one.
      Factory boundDefinition = purchaseSingle.factory;
      List secondaryTypes = CollectionsKt.plus(boundDefinition.secondaryTypes, eventsType);
      Objects.requireNonNull(boundDefinition);
      boundDefinition.secondaryTypes = secondaryTypes;
      Factory mappedDefinition = purchaseSingle.factory;
      module.saveMapping(CoroutineDelays.indexKey(eventsType, mappedDefinition.qualifier, mappedDefinition.scopeQualifier), purchaseSingle, true);

      ProductUseCaseFactory productFactory = ProductUseCaseFactory.INSTANCE;
      Factory productDefinition = new Factory<>(rootQualifier, Reflection.getOrCreateKotlinClass(SelnodexBillingController.class), null, productFactory, 1);
      SingleKoinDefinition productSingle = DefinitionHelpers.registerSingle(productDefinition, module, CoroutineDelays.indexKey(productDefinition.primaryType, null, rootQualifier), false);
      if (module.createdAtStart) {
         module.eagerInstances.add(productSingle);
      }

      BillingImplFactory billingFactory = BillingImplFactory.INSTANCE;
      // Lookups of the BillingService interface, not of BillingImpl itself, resolve to this
      // single.
      Factory billingDefinition = new Factory<>(rootQualifier, Reflection.getOrCreateKotlinClass(BillingService.class), null, billingFactory, 1);
      SingleKoinDefinition billingSingle = DefinitionHelpers.registerSingle(billingDefinition, module, CoroutineDelays.indexKey(billingDefinition.primaryType, null, rootQualifier), false);
      if (module.createdAtStart) {
         module.eagerInstances.add(billingSingle);
      }

      return Unit.INSTANCE;
   }

   public BillingModuleDefinition() {
      super(1);
   }
}
