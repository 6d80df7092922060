/*
 * Fills the billing Koin module when Koin runs it as the module's declaration lambda. Each of the
 * four definitions is built the same way. A Singleton BeanDefinition is made under the root scope
 * qualifier with no qualifier of its own and handed with its index key to b_2.i. The returned
 * single is added to the module's eager instances when the module was created at start. Before the
 * last two definitions are added, the CaltaliaManager definition gets PaywallEvents as an extra
 * secondary type and a second index entry.
 */
package billing;

import android.support.v4.media.session.b_2;

import kotlin.Unit;

import billing2.BillingDatabase;

import billing3.SelnodexBillingController;
import billing3.CaltaliaManager;

import kotlin.collections.CollectionsKt;

import org.koin.core.definition.BeanDefinition;

import kotlin.jvm.functions.Function1;

import org.koin.core.instance.SingleInstanceFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinitionKt;

import org.koin.core.module.Module;

import org.koin.core.qualifier.Qualifier;

import kotlin.reflect.KClass;

import org.koin.core.registry.ScopeRegistry;

import org.koin.core.definition.Kind;
import java.util.Collections;

/**
 * Registers BillingDatabase, CaltaliaManager, SelnodexBillingController and BillingService as
 * singletons in the root scope. CaltaliaManager is also exposed as PaywallEvents.
 */
public final class BillingModuleDefinition extends Lambda implements Function1 {
   /**
    * BillingModule passes this instance to ModuleKt.module as the module's declaration.
    */
   public static final BillingModuleDefinition INSTANCE = new BillingModuleDefinition();

   @Override
   public final Object invoke(Object moduleArg) {
      Module module = (Module)moduleArg;
      Intrinsics.checkNotNullParameter(module, "$this$module");
      BillingRepositoryFactory repositoryFactory = BillingRepositoryFactory.INSTANCE;
      Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // Each definition starts with an empty secondary-type list; only the CaltaliaManager one
      // gains a type below.
      BeanDefinition repositoryDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(BillingDatabase.class), null, repositoryFactory, Kind.Singleton, Collections.emptyList());
      // The index key combines the primary type, a null qualifier and the root scope qualifier. A
      // later scope.get of BillingDatabase with no qualifier reaches this single.
      SingleInstanceFactory repositorySingle = b_2.i(repositoryDefinition, module, BeanDefinitionKt.indexKey(repositoryDefinition.getPrimaryType(), null, rootQualifier), false);
      // BillingModule builds the module with createdAtStart true, so this branch and the matching
      // branches below add all four singles as eager instances.
      if (module.getCreatedAtStart()) {
         module.getEagerInstances().add(repositorySingle);
      }

      PurchaseUseCaseFactory purchaseFactory = PurchaseUseCaseFactory.INSTANCE;
      BeanDefinition purchaseDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CaltaliaManager.class), null, purchaseFactory, Kind.Singleton, Collections.emptyList());
      SingleInstanceFactory purchaseSingle = b_2.i(purchaseDefinition, module, BeanDefinitionKt.indexKey(purchaseDefinition.getPrimaryType(), null, rootQualifier), false);
      if (module.getCreatedAtStart()) {
         ((HashSet)module.getEagerInstances()).add(purchaseSingle);
      }

      // Also expose the purchase controller as PaywallEvents.
      KClass eventsType = Reflection.getOrCreateKotlinClass(PaywallEvents.class);
      // Adding PaywallEvents to the secondary types of the existing definition and saving a
      // mapping under its key makes a lookup of PaywallEvents return the same CaltaliaManager
      // instance rather than build a second one.
      BeanDefinition boundDefinition = purchaseSingle.getBeanDefinition();
      List secondaryTypes = CollectionsKt.plus(boundDefinition.getSecondaryTypes(), eventsType);
      Objects.requireNonNull(boundDefinition);
      boundDefinition.setSecondaryTypes(secondaryTypes);
      BeanDefinition mappedDefinition = purchaseSingle.getBeanDefinition();
      // The PaywallEvents key is built from the definition's own qualifier and scope qualifier, so
      // it matches a plain PaywallEvents lookup in the root scope. The same SingleInstanceFactory
      // is stored under that key.
      module.saveMapping(BeanDefinitionKt.indexKey(eventsType, mappedDefinition.getQualifier(), mappedDefinition.getScopeQualifier()), purchaseSingle, true);

      ProductUseCaseFactory productFactory = ProductUseCaseFactory.INSTANCE;
      BeanDefinition productDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SelnodexBillingController.class), null, productFactory, Kind.Singleton, Collections.emptyList());
      SingleInstanceFactory productSingle = b_2.i(productDefinition, module, BeanDefinitionKt.indexKey(productDefinition.getPrimaryType(), null, rootQualifier), false);
      if (module.getCreatedAtStart()) {
         module.getEagerInstances().add(productSingle);
      }

      // Registration order does not fix creation order. BillingImplFactory resolves
      // CaltaliaManager and SelnodexBillingController through the scope when BillingService is
      // first built.
      BillingImplFactory billingFactory = BillingImplFactory.INSTANCE;
      BeanDefinition billingDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(BillingService.class), null, billingFactory, Kind.Singleton, Collections.emptyList());
      SingleInstanceFactory billingSingle = b_2.i(billingDefinition, module, BeanDefinitionKt.indexKey(billingDefinition.getPrimaryType(), null, rootQualifier), false);
      if (module.getCreatedAtStart()) {
         module.getEagerInstances().add(billingSingle);
      }

      // Function1 needs a return value, and Unit stands for none.
      return Unit.INSTANCE;
   }

   public BillingModuleDefinition() {
      // The arity 1 matches Function1; the module is the only argument.
      super(1);
   }
}
