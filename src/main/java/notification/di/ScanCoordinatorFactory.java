/*
 * Builds the NotificationController singleton by resolving seven dependencies from the Koin scope
 * it is handed: three notifiers, which are factory definitions and so come back as new instances,
 * plus PreferenceStore, NotificationPrefs, BillingService and ScanStatsProvider. Because this runs
 * inside a singleton definition, the notifier instances it gets are created once for the
 * controller. The parameter holder is only passed to a0_2.r.
 */
package notification.di;

import app.notification.NotificationController;

import app.notification.NotificationPrefs;

import app.settings.PreferenceStore;

import billing.BillingService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import mf.t_2;

import notification.BoostNotifier;

import notification.JunkNotifier;

import notification.ScanNotifier;

import w4.a0_2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ScanCoordinatorFactory extends Lambda implements Function2 {
    public static final ScanCoordinatorFactory INSTANCE = new ScanCoordinatorFactory();

    public ScanCoordinatorFactory() {
        // Arity 2 for the scope and the parameter holder.
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        ParametersHolder parametersHolder = (ParametersHolder) it;
        a0_2.r((Scope) $this$single, "$this$single");
        a0_2.r(parametersHolder, "it");
        // If any of the seven lookups finds no definition, Koin throws while building the
        // singleton and no controller is created.
        return new NotificationController(
                (BoostNotifier) ((Scope) $this$single).get(t_2.a(BoostNotifier.class), null, null),
                (JunkNotifier) ((Scope) $this$single).get(t_2.a(JunkNotifier.class), null, null),
                (ScanNotifier) ((Scope) $this$single).get(t_2.a(ScanNotifier.class), null, null),
                (PreferenceStore) ((Scope) $this$single).get(t_2.a(PreferenceStore.class), null, null),
                (NotificationPrefs) ((Scope) $this$single).get(t_2.a(NotificationPrefs.class), null, null),
                (BillingService) ((Scope) $this$single).get(t_2.a(BillingService.class), null, null),
                (ScanStatsProvider) ((Scope) $this$single).get(t_2.a(ScanStatsProvider.class), null, null));
    }
}
