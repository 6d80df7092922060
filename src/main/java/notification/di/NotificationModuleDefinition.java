/*
 * Fills a Koin module with six root-scope definitions: three factories that build a fresh
 * ScanNotifier, JunkNotifier or BoostNotifier on each lookup, and three singletons for
 * NotificationPrefs, NotificationController and ProgressObserver. Each definition pairs a bound
 * type with one of the stateless lambdas in this package, and Kind picks factory or singleton.
 * Singletons are queued for eager creation only when the module's createdAtStart flag is set.
 */
package notification.di;

import app.notification.NotificationController;

import app.notification.NotificationPrefs;

import kotlin.jvm.functions.Function1;

import mf.t_2;

import notification.BoostNotifier;

import notification.JunkNotifier;

import notification.ScanNotifier;

import w4.a0_2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import org.koin.core.definition.Kind;
import java.util.Collections;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class NotificationModuleDefinition extends Lambda implements Function1 {

    public static final NotificationModuleDefinition INSTANCE = new NotificationModuleDefinition();

    public NotificationModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object module) {
        Module module2 = (Module) module;
        a0_2.r(module2, "$this$module");
        ScanReminderFactory scanReminderFactory = ScanReminderFactory.INSTANCE;
        // All six definitions share this root scope qualifier, so they resolve from the global
        // scope rather than from any custom scope.
        StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
        // Bound to ScanNotifier with no qualifier and no secondary types; Kind.Factory means Koin
        // caches no instance and calls ScanReminderFactory on every lookup.
        BeanDefinition factory = new BeanDefinition<>(rootScope, t_2.a(ScanNotifier.class), null, scanReminderFactory, Kind.Factory, Collections.emptyList());
        // The key joins the primary type, the null qualifier and the root scope; a later Scope.get
        // for ScanNotifier with no qualifier matches it.
        com.google.android.gms.internal.ads.a_2.i(factory, module2, BeanDefinitionKt.indexKey(factory.getPrimaryType(), null, rootScope), false);
        ScanWorkerFactory scanWorkerFactory = ScanWorkerFactory.INSTANCE;
        BeanDefinition factory2 = new BeanDefinition<>(rootScope, t_2.a(JunkNotifier.class), null, scanWorkerFactory, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(factory2, module2, BeanDefinitionKt.indexKey(factory2.getPrimaryType(), null, rootScope), false);
        ScanSettingsFactory scanSettingsFactory = ScanSettingsFactory.INSTANCE;
        BeanDefinition factory3 = new BeanDefinition<>(rootScope, t_2.a(BoostNotifier.class), null, scanSettingsFactory, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(factory3, module2, BeanDefinitionKt.indexKey(factory3.getPrimaryType(), null, rootScope), false);
        ContextStoreFactory contextStoreFactory = ContextStoreFactory.INSTANCE;
        // Kind.Singleton, so every definition here that asks for NotificationPrefs, both the three
        // notifier factories and the controller, gets the same instance.
        BeanDefinition factory4 = new BeanDefinition<>(rootScope, t_2.a(NotificationPrefs.class), null, contextStoreFactory, Kind.Singleton, Collections.emptyList());
        SingleInstanceFactory definition = android.support.v4.media.session.b_2.i(factory4, module2, BeanDefinitionKt.indexKey(factory4.getPrimaryType(), null, rootScope), false);
        // With NotificationModule passing false, this branch is skipped and the instance is built
        // on its first lookup instead.
        if (module2.getCreatedAtStart()) {
            module2.getEagerInstances().add(definition);
        }
        ScanCoordinatorFactory scanCoordinatorFactory = ScanCoordinatorFactory.INSTANCE;
        // NotificationController also asks for PreferenceStore, BillingService and
        // ScanStatsProvider, none of which this module defines.
        BeanDefinition factory5 = new BeanDefinition<>(rootScope, t_2.a(NotificationController.class), null, scanCoordinatorFactory, Kind.Singleton, Collections.emptyList());
        SingleInstanceFactory definition2 = android.support.v4.media.session.b_2.i(factory5, module2, BeanDefinitionKt.indexKey(factory5.getPrimaryType(), null, rootScope), false);
        if (module2.getCreatedAtStart()) {
            module2.getEagerInstances().add(definition2);
        }
        NotificationManagerFactory notificationManagerFactory = NotificationManagerFactory.INSTANCE;
        // The object NotificationManagerFactory builds is reachable only by looking up
        // ProgressObserver, the one type bound in this definition.
        BeanDefinition factory6 = new BeanDefinition<>(rootScope, t_2.a(ProgressObserver.class), null, notificationManagerFactory, Kind.Singleton, Collections.emptyList());
        SingleInstanceFactory definition3 = android.support.v4.media.session.b_2.i(factory6, module2, BeanDefinitionKt.indexKey(factory6.getPrimaryType(), null, rootScope), false);
        if (module2.getCreatedAtStart()) {
            module2.getEagerInstances().add(definition3);
        }
        // Unit is returned because the module lambda is run only for what it adds to the module.
        return Unit.INSTANCE;
    }
}
