/*
 * Holds the state behind a timeline paywall: the offered product in a ViewState published through
 * state, and one-shot outcomes (error, not logged in, success) posted to purchaseEvents. The
 * constructor connects billing, registers a state observer and a purchase-result listener, and
 * logs that the purchase screen was shown; onCleared removes both registrations. purchase buys the
 * current product, or reports an error when none is set, and logs the attempt either way.
 * recordPurchase, which makePurchase and close also reach, logs the close, increments the app
 * launch count and posts SuccessState.
 */
package app.banner.timeline;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixlaro.billing.Response;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.EventModel;
import app.banner2.PurchaseUtils;
import kotlin.Unit;
import app.settings.PreferenceStore;
import app.ui.observers.FragmentStateObserver;

import billing.BillingProduct;
import billing.BillingService;
import billing.BillingState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import remoteconfig.RemoteConfigSettings;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineViewModel extends ViewModel {
    /**
     * Starts with no value; within this class it is set only by purchase and recordPurchase.
     */
    public final MutableLiveData<TimelineEvent> purchaseEvents;
    /**
     * purchase reads the product from this field, not from state, so a buy can only proceed once
     * skuPremium is set here.
     */
    public ViewState viewState;
    public final BillingService billing;
    public final AnalyticsTracker analytics;
    public final RemoteConfigSettings remoteConfig;
    /** The remote config under the name the back press reads it by. */
    public final RemoteConfigSettings settings;
    /**
     * Passed into every analytics event this view model logs, under the name source.
     */
    public final String source;
    public final PreferenceStore commonPrefs;
    public final MutableLiveData<ViewState> state;
    /**
     * Registered with observeForever in the constructor; the same instance must be removed in
     * onCleared.
     */
    public final FragmentStateObserver billingListener;
    public final Function2 purchaseListener;

    /**
     * Each event is a field-less singleton, so observers can tell them apart by type or identity.
     */
    public interface TimelineEvent {

        public static final class ErrorState implements TimelineEvent {
            public static final ErrorState instance = new ErrorState();
        }

        public static final class IdleState implements TimelineEvent {
            public static final IdleState instance = new IdleState();
        }

        public static final class LoadingState implements TimelineEvent {
            public static final LoadingState instance = new LoadingState();
        }

        public static final class NotLoggedState implements TimelineEvent {
            public static final NotLoggedState instance = new NotLoggedState();
        }

        public static final class SuccessState implements TimelineEvent {
            public static final SuccessState instance = new SuccessState();
        }
    }

    public static final class ViewState {
        public final BillingProduct skuPremium;

        public ViewState(BillingProduct billingProduct) {
            this.skuPremium = billingProduct;
        }

        public ViewState() {
            this.skuPremium = null;
        }

        // Default-argument constructor: starts without a product.
        public ViewState(BillingProduct billingProduct, int mask, DefaultConstructorMarker marker) {
            this(null);
        }

        /**
         * Returns the trial offer's period number, falling back to 1 when the product, its trial
         * offer or the period is missing. For example, a trial period of 7 gives 7, and no trial
         * gives 1.
         */
        public final int getDiscountPercent() {
            BillingProduct billingProduct = this.skuPremium;
            if (billingProduct != null) {
                BillingProduct.Offer offer = billingProduct.trialOffer;
                if (offer != null) {
                    BillingProduct.Period period = offer.period;
                    if (period != null) {
                        return period.number;
                    }
                }
            }
            return 1;
        }

        // The names the timeline paywall's render case reads: the offered product and its trial
        // days.
        public final BillingProduct getProduct() {
            return this.skuPremium;
        }

        public final int trialDays() {
            // Shares the fallback of 1 when there is no trial period.
            return getDiscountPercent();
        }

        public String toString() {
            return "ViewState(skuPremium=" + this.skuPremium + ')';
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewState)) {
                return false;
            }
            ViewState viewState = (ViewState) other;
            // Equality rests on the product alone, and two states without a product are equal.
            return Intrinsics.areEqual(this.skuPremium, viewState.skuPremium);
        }

        public int hashCode() {
            BillingProduct billingProduct = this.skuPremium;
            return billingProduct == null ? 0 : billingProduct.hashCode();
        }
    }

    // Logs the outcome of a purchase reported by the billing service.
    public final class PurchaseResultListener extends Lambda implements Function2 {

        public PurchaseResultListener() {
            super(2);
        }

        @Override
        public final Object invoke(Object o, Object o1) {
            Response response = (Response) o;
            String productId = (String) o1;
            // Only the response is null-checked; the product id is logged as given, even when it
            // is null.
            Intrinsics.checkNotNullParameter(response, "resp");
            TimelineViewModel viewModel = TimelineViewModel.this;
            // Every reported result is logged with type "timeline" and the screen's source.
            PurchaseUtils.logPurchaseResponse(viewModel.analytics, response, productId, viewModel.source, "timeline");
            return Unit.INSTANCE;
        }
    }

    public TimelineViewModel(BillingService billing, AnalyticsTracker analytics, RemoteConfigSettings remoteConfig, String valueParamSource, PreferenceStore commonPrefs) {
        // All five dependencies are checked up front, so construction fails at once on a null.
        Intrinsics.checkNotNullParameter(billing, "billing");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        Intrinsics.checkNotNullParameter(valueParamSource, "valueParamSource");
        Intrinsics.checkNotNullParameter(commonPrefs, "commonPrefs");
        this.billing = billing;
        this.analytics = analytics;
        this.remoteConfig = remoteConfig;
        this.settings = remoteConfig;
        this.source = valueParamSource;
        this.commonPrefs = commonPrefs;
        // Both listeners are built before registration because onCleared must remove these exact
        // instances.
        this.billingListener = new FragmentStateObserver(this, 11);
        this.purchaseListener = new PurchaseResultListener();
        // The first state has no product, so a purchase before one arrives takes the error branch.
        this.viewState = new ViewState(null, 1, null);
        MutableLiveData<ViewState> stateData = new MutableLiveData<>();
        // LiveData.setValue must run on the main thread, so this view model has to be constructed
        // there.
        stateData.setValue(this.viewState);
        this.state = stateData;
        this.purchaseEvents = new MutableLiveData<>();
        // Connecting before observing lets the state read at 300 reflect the live billing
        // connection.
        billing.connect();
        billing.getStates().observeForever(this.billingListener);
        billing.addListener(this.purchaseListener);
        AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
        EventModel eventModel = AnalyticsEvents.purchaseScreenShown;
        eventModel.withParam("type", "timeline");
        eventModel.withParam("source", valueParamSource);
        BillingState billingState = (BillingState) billing.getStates().getValue();
        // is_not_logged stays null when billing has not yet published a state.
        eventModel.withParam("is_not_logged", billingState == null ? null : Boolean.valueOf(billingState.isNotLoggedIn()));
        analytics.track(eventModel);
    }

    public final void purchase(Activity activity) {
        Response response;
        BillingProduct billingProduct = this.viewState.skuPremium;
        // With no product, billing is reconnected and the screen gets ErrorState. A code-99
        // Response is built so the failed click is still logged below.
        if (billingProduct == null) {
            this.billing.connect();
            this.purchaseEvents.setValue(TimelineEvent.ErrorState.instance);
            response = new Response(99, "product=null when click buy");
        } else {
            // The third argument is passed as null.
            response = this.billing.purchase(activity, billingProduct, null);
            // Only a not-logged or other-error response posts an event here; any other response
            // posts nothing.
            if (response.isNotLogged()) {
                this.purchaseEvents.setValue(TimelineEvent.NotLoggedState.instance);
            } else if (response.isOtherError()) {
                this.purchaseEvents.setValue(TimelineEvent.ErrorState.instance);
            }
        }
        String source = this.source;
        // Logged in every branch, including when the product is missing.
        PurchaseUtils.logPurchaseEvent(this.analytics, billingProduct, response, source, "timeline");
    }

    public final void recordPurchase() {
        AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
        EventModel eventModel = AnalyticsEvents.purchaseScreenClosed;
        eventModel.withParam("type", "timeline");
        eventModel.withParam("source", this.source);
        this.analytics.track(eventModel);
        // The read and the write are separate calls, so a stored count of 4 becomes 5.
        this.commonPrefs.setAppLaunchCount(this.commonPrefs.getAppLaunchCount() + 1);
        // SuccessState is the same object as Action.Close, so observers treat a close and a
        // success alike.
        this.purchaseEvents.setValue(TimelineEvent.SuccessState.instance);
    }

    @Override
    public void onCleared() {
        // A LiveData observer added with observeForever is only released by removeObserver;
        // without these calls, billing would keep this view model reachable.
        this.billing.getStates().removeObserver(this.billingListener);
        this.billing.removeListener(this.purchaseListener);
    }

    // The names the close button's click handler uses: action is the event stream, and
    // makePurchase the close flow that logs the closed screen.
    public final MutableLiveData<TimelineEvent> getAction() {
        return this.purchaseEvents;
    }

    public final void makePurchase() {
        recordPurchase();
    }

    /** Back press without the premium flag: the screen closes through the same flow. */
    public final void close() {
        recordPurchase();
    }

    /** Events the screen itself posts. */
    public static final class Event {
        /** Back was pressed while the premium flag is on. */
        public static final class BackPressed implements TimelineEvent {
            /**
             * As a TimelineEvent, this can travel through purchaseEvents like the other events.
             */
            public static final BackPressed INSTANCE = new BackPressed();
        }
    }

    public interface Action {
        // Closes the screen as after a purchase.
        TimelineEvent Close = TimelineEvent.SuccessState.instance;
    }
}
