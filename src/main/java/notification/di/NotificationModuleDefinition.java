package notification.di;

import app.notification.NotificationController;

import app.notification.NotificationPrefs;

import lf.l_2;

import mf.t_2;

import notification.BoostNotifier;

import notification.JunkNotifier;

import notification.ScanNotifier;

import w4.a0_2;

import kotlin.Unit;

/**
 * Declares all notification bindings. Every binding uses the root scope and a null qualifier.
 */
public final class NotificationModuleDefinition extends mf.j_2 implements l_2 {

    public static final NotificationModuleDefinition INSTANCE = new NotificationModuleDefinition();

    public NotificationModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object module) {
        mh.a_2 module2 = (mh.a_2) module;
        a0_2.r(module2, "$this$module");
        ScanReminderFactory scanReminderFactory = ScanReminderFactory.INSTANCE;
        // The same scope object is passed to all six definitions and their keys.
        oh.b_2 rootScope = ph.a_2.f;
        // The notifier bindings pass 2 and go through the a_2.i helper. Their definitions are
        // never added to module2.b.
        ih.a_2 factory = new ih.a_2<>(rootScope, t_2.a(ScanNotifier.class), null, scanReminderFactory, 2);
        com.google.android.gms.internal.ads.a_2.i(factory, module2, m7.e_2.y0(factory.b, null, rootScope), false);
        ScanWorkerFactory scanWorkerFactory = ScanWorkerFactory.INSTANCE;
        ih.a_2 factory2 = new ih.a_2<>(rootScope, t_2.a(JunkNotifier.class), null, scanWorkerFactory, 2);
        com.google.android.gms.internal.ads.a_2.i(factory2, module2, m7.e_2.y0(factory2.b, null, rootScope), false);
        ScanSettingsFactory scanSettingsFactory = ScanSettingsFactory.INSTANCE;
        ih.a_2 factory3 = new ih.a_2<>(rootScope, t_2.a(BoostNotifier.class), null, scanSettingsFactory, 2);
        com.google.android.gms.internal.ads.a_2.i(factory3, module2, m7.e_2.y0(factory3.b, null, rootScope), false);
        ContextStoreFactory contextStoreFactory = ContextStoreFactory.INSTANCE;
        // The last three bindings pass 1 and go through b_2.i. The returned definition is kept for
        // the check below.
        ih.a_2 factory4 = new ih.a_2<>(rootScope, t_2.a(NotificationPrefs.class), null, contextStoreFactory, 1);
        kh.d_2 definition = android.support.v4.media.session.b_2.i(factory4, module2, m7.e_2.y0(factory4.b, null, rootScope), false);
        // The definition goes into module2.b only when module2.a is set.
        if (module2.a) {
            module2.b.add(definition);
        }
        ScanCoordinatorFactory scanCoordinatorFactory = ScanCoordinatorFactory.INSTANCE;
        ih.a_2 factory5 = new ih.a_2<>(rootScope, t_2.a(NotificationController.class), null, scanCoordinatorFactory, 1);
        kh.d_2 definition2 = android.support.v4.media.session.b_2.i(factory5, module2, m7.e_2.y0(factory5.b, null, rootScope), false);
        if (module2.a) {
            module2.b.add(definition2);
        }
        NotificationManagerFactory notificationManagerFactory = NotificationManagerFactory.INSTANCE;
        // Keyed by ProgressObserver, so a request for that interface yields the
        // AppNotificationManagerImpl from NotificationManagerFactory.
        ih.a_2 factory6 = new ih.a_2<>(rootScope, t_2.a(ProgressObserver.class), null, notificationManagerFactory, 1);
        kh.d_2 definition3 = android.support.v4.media.session.b_2.i(factory6, module2, m7.e_2.y0(factory6.b, null, rootScope), false);
        if (module2.a) {
            module2.b.add(definition3);
        }
        return Unit.INSTANCE;
    }
}
