/*
 * Click handler that closes the limited-offer screen: it tracks a purchase-screen-closed event
 * with the fragment's source, asks the host view model to close, and then has the offer's view
 * model emit TimerExpired.
 */
package app.alvano;

import app.analytics.AnalyticsEvents;
import app.analytics.EventModel;

import android.view.View;

import com.ixlaro.banner.limited.AlvaNoFragment;

import kotlin.reflect.KProperty;

import w4.a0_2;

public final class TrackClickListener implements View.OnClickListener {
    /**
     * Selects a switch branch, but both branches run the same steps, so the value does not change
     * the outcome.
     */
    public final int kind;
    public final AlvaNoFragment fragment;

    public TrackClickListener(AlvaNoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                AlvaNoFragment alvaNoFragment = fragment;
                KProperty<Object>[] kPropertyArr = AlvaNoFragment.delegatedProperties;
                a0_2.r(alvaNoFragment, "this$0");
                AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
                EventModel eventModel = AnalyticsEvents.purchaseScreenClosed;
                eventModel.withParam("source", alvaNoFragment.getSource());
                // The event is tracked before close() so it is recorded while the fragment can
                // still reach its analytics.
                alvaNoFragment.getAnalytics().track(eventModel);
                alvaNoFragment.getHostViewModel().close();
                // Emits TimerExpired on the main thread through the view model's LiveData, the
                // same event the timer uses.
                alvaNoFragment.getViewModel().onTimerExpired();
                return;
            default:
                AlvaNoFragment alvaNoFragment2 = fragment;
                KProperty<Object>[] kPropertyArr2 = AlvaNoFragment.delegatedProperties;
                a0_2.r(alvaNoFragment2, "this$0");
                AnalyticsEvents analyticsEvents2 = AnalyticsEvents.INSTANCE;
                EventModel eventModel2 = AnalyticsEvents.purchaseScreenClosed;
                eventModel2.withParam("source", alvaNoFragment2.getSource());
                alvaNoFragment2.getAnalytics().track(eventModel2);
                alvaNoFragment2.getHostViewModel().close();
                alvaNoFragment2.getViewModel().onTimerExpired();
        }
    }
}
