/*
 * Builds a new ScanNotifier on each lookup, since NotificationModuleDefinition registers it with
 * Kind.Factory. It passes the scope to t_2.q and resolves PendingIntentFactory, AnalyticsTracker
 * and the shared NotificationPrefs singleton from the same scope. ScanWorkerFactory and
 * ScanSettingsFactory follow the same pattern for JunkNotifier and BoostNotifier, differing only
 * in the class they construct.
 */
package notification.di;

import app.analytics.AnalyticsTracker;

import app.notification.NotificationPrefs;

import coroutine.context.t_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import notification.ScanNotifier;

import w4.a0_2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ScanReminderFactory extends Lambda implements Function2 {

    public static final ScanReminderFactory INSTANCE = new ScanReminderFactory();

    public ScanReminderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        ParametersHolder parametersHolder = (ParametersHolder) it;
        a0_2.r((Scope) $this$factory, "$this$factory");
        a0_2.r(parametersHolder, "it");
        return new ScanNotifier(t_2.q((Scope) $this$factory), (PendingIntentFactory) ((Scope) $this$factory).get(mf.t_2.a(PendingIntentFactory.class), null, null), (AnalyticsTracker) ((Scope) $this$factory).get(mf.t_2.a(AnalyticsTracker.class), null, null), (NotificationPrefs) ((Scope) $this$factory).get(mf.t_2.a(NotificationPrefs.class), null, null));
    }
}
