/*
 * Builds the AppNotificationManagerImpl that NotificationModuleDefinition registers as a singleton
 * under the ProgressObserver type. It passes the scope to t_2.q and pulls PreferenceStore,
 * NotificationPrefs and BillingService from the same Koin scope, so Koin fails to build it unless
 * all three are defined in a loaded module. The parameter holder is only passed to a0_2.r.
 */
package notification.di;

import com.ixlaro.notification.internal.AppNotificationManagerImpl;

import app.notification.NotificationPrefs;

import app.settings.PreferenceStore;

import billing.BillingService;

import coroutine.context.t_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import w4.a0_2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class NotificationManagerFactory extends Lambda implements Function2 {

    public static final NotificationManagerFactory INSTANCE = new NotificationManagerFactory();

    public NotificationManagerFactory() {
        // Arity 2: the scope and the parameter holder.
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        ParametersHolder parametersHolder = (ParametersHolder) it;
        a0_2.r((Scope) $this$single, "$this$single");
        a0_2.r(parametersHolder, "it");
        return new AppNotificationManagerImpl(t_2.q((Scope) $this$single), (PreferenceStore) ((Scope) $this$single).get(mf.t_2.a(PreferenceStore.class), null, null), (NotificationPrefs) ((Scope) $this$single).get(mf.t_2.a(NotificationPrefs.class), null, null), (BillingService) ((Scope) $this$single).get(mf.t_2.a(BillingService.class), null, null));
    }
}
