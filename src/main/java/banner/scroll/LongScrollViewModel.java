/*
 * Drives the long-scroll paywall screen. On creation it connects to billing, logs that the screen
 * was shown, and exposes a ViewState through viewStateData and one-off ViewEvent values through
 * events. startPurchase sends the current product to billing and turns the response into
 * NotLoggedEvent or PurchaseErrorEvent. BillingResponseHandler later logs the purchase result with
 * the isPurchaseRequested flag that startPurchase stored. onContinue either asks for a close
 * dialog or goes straight to finishOnboarding. The listener and observer registered in the
 * constructor are removed in onCleared, so the two must stay paired.
 */
package banner.scroll;

import achievements.presentation.ObserverDispatcher;

import kotlin.collections.CollectionsKt;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.EventModel;

import app.settings.PreferenceStore;

import app.banner2.PurchaseUtils;

import billing.BillingService;
import billing.BillingProduct;
import billing.BillingState;
import billing.PaywallEvents;

import com.ixlaro.billing.Response;

import fast.safe.guard.vpn.R;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import remoteconfig.RemoteConfigSettings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class LongScrollViewModel extends ViewModel {
    public final BillingService billing;
    public final AnalyticsTracker analytics;
    public final RemoteConfigSettings remoteConfig;
    /**
     * Entry point that opened the paywall; its lowercased name is the source in every purchase log
     * here, and it decides the flag passed to billingTools.onResult.
     */
    public final BillingService.EntryPoint billingSpot;
    public final PreferenceStore commonPrefs;
    public final PaywallEvents billingTools;
    /**
     * Always LONG_SCROLL, set in the constructor; it selects the products logScreenEvent queries
     * and, lowercased, gives the placement name.
     */
    public final BillingService.PaywallLayout placement;
    /**
     * Observer of billing.getStates(), attached with observeForever and so not tied to any
     * lifecycle; only the removal in onCleared stops it from keeping this view model reachable.
     */
    public final ObserverDispatcher entitlementListener;
    public final BillingResponseHandler billingListener;
    public final MutableLiveData<ViewState> viewStateData;
    public final MutableLiveData<ViewEvent> events;
    /**
     * Read by startPurchase and onContinue; it starts with no product, and setState replaces this
     * field without touching viewStateData.
     */
    public ViewState viewState;
    /**
     * False until the first startPurchase; the last value stored is the one BillingResponseHandler
     * logs with later results.
     */
    public boolean isPurchaseRequested;

    /**
     * Two-argument callback registered with billing in the constructor; it gets a Response and a
     * possibly null String, reports the result to billingTools and logs the purchase result.
     */
    public final class BillingResponseHandler extends Lambda implements Function2 {
        public BillingResponseHandler() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Response response = (Response) obj;
            String str = (String) obj2;
            // Throws if the response is null; the second argument is passed on as is, null
            // included.
            Intrinsics.checkNotNullParameter(response, "resp");
            PaywallEvents paywallEvents = LongScrollViewModel.this.billingTools;
            // onResult gets true only for the PRE_ONBOARDING entry point and false for every other
            // one.
            boolean z = false;
            if (LongScrollViewModel.this.billingSpot == BillingService.EntryPoint.PRE_ONBOARDING) {
                z = true;
            }
            paywallEvents.onResult(z);
            AnalyticsTracker analyticsTracker = LongScrollViewModel.this.analytics;
            // Locale.ROOT keeps the lowercasing independent of the device language, so an entry
            // point named PRE_ONBOARDING always becomes pre_onboarding.
            String lowerCase = LongScrollViewModel.this.billingSpot.name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            PurchaseUtils.logPurchaseResultEventWithFlag(analyticsTracker, response, str, lowerCase, LongScrollViewModel.this.getPlacementName(), LongScrollViewModel.this.isPurchaseRequested);
            return Unit.INSTANCE;
        }
    }

    /**
     * One-off commands for the screen, sent through events; the kinds without data share an
     * INSTANCE, and ShowCloseDialogEvent carries the text of the dialog's positive button.
     */
    public interface ViewEvent {

        public static final class FinishEvent implements ViewEvent {

            public static final FinishEvent INSTANCE = new FinishEvent();
        }

        public static final class Idle implements ViewEvent {

            public static final Idle INSTANCE = new Idle();
        }

        public static final class NotLoggedEvent implements ViewEvent {

            public static final NotLoggedEvent INSTANCE = new NotLoggedEvent();
        }

        public static final class PurchaseErrorEvent implements ViewEvent {

            public static final PurchaseErrorEvent INSTANCE = new PurchaseErrorEvent();
        }

        /**
         * Equality and hash use only buttonTextRes, so two requests for the same button text
         * compare equal.
         */
        public static final class ShowCloseDialogEvent implements ViewEvent {
            public final int buttonTextRes;

            @Override
            public final String toString() {
                return "ShowCloseDialog(resPositiveButton=" + this.buttonTextRes + ')';
            }

            public ShowCloseDialogEvent(int i) {
                this.buttonTextRes = i;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowCloseDialogEvent)) {
                    return false;
                }
                return this.buttonTextRes == ((ShowCloseDialogEvent) obj).buttonTextRes;
            }

            @Override
            public final int hashCode() {
                return this.buttonTextRes;
            }
        }
    }

    /**
     * Holds the product offered on the screen; null means none is loaded, which makes
     * startPurchase report an error and onContinue choose the continue text.
     */
    public static final class ViewState {
        public final BillingProduct product;

        public ViewState() {
            this.product = null;
        }

        @Override
        public final String toString() {
            return "ViewState(product=" + this.product + ')';
        }

        /**
         * Used for the initial state in the constructor; it stores null for product whatever
         * arguments it receives.
         */
        public ViewState(BillingProduct billingProduct, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this.product = null;
        }

        public ViewState(BillingProduct billingProduct) {
            this.product = billingProduct;
        }

        @Override
        public final int hashCode() {
            BillingProduct billingProduct = this.product;
            // A missing product hashes to 0.
            return billingProduct == null ? 0 : billingProduct.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewState)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.product, ((ViewState) obj).product)) {
                return false;
            }
            return true;
        }
    }

    /**
     * All six arguments are null-checked first, so a null throws before any field is set or
     * anything is registered with billing.
     */
    public LongScrollViewModel(BillingService billingService, AnalyticsTracker analyticsTracker, RemoteConfigSettings remoteConfigSettings, BillingService.EntryPoint entryPoint, PreferenceStore preferenceStore, PaywallEvents paywallEvents) {
        Intrinsics.checkNotNullParameter(billingService, "billing");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analytics");
        Intrinsics.checkNotNullParameter(remoteConfigSettings, "remoteConfig");
        Intrinsics.checkNotNullParameter(entryPoint, "billingSpot");
        Intrinsics.checkNotNullParameter(preferenceStore, "commonPrefs");
        Intrinsics.checkNotNullParameter(paywallEvents, "billingTools");
        this.billing = billingService;
        this.analytics = analyticsTracker;
        this.remoteConfig = remoteConfigSettings;
        this.billingSpot = entryPoint;
        this.commonPrefs = preferenceStore;
        this.billingTools = paywallEvents;
        this.entitlementListener = new ObserverDispatcher(this, 12);
        this.billingListener = new BillingResponseHandler();
        this.viewState = new ViewState((BillingProduct) null, 1, (DefaultConstructorMarker) null);
        MutableLiveData<ViewState> mutableLiveData = new MutableLiveData<>();
        // Seeding the LiveData with the initial state lets an observer get a value as soon as it
        // subscribes.
        mutableLiveData.setValue(this.viewState);
        this.viewStateData = mutableLiveData;
        this.events = new MutableLiveData<>();
        // Must be set before logScreenEvent below, which queries products by placement and
        // lowercases its name; moved later, that call would hit a null placement.
        this.placement = BillingService.PaywallLayout.LONG_SCROLL;
        // Order here: connect, register the result listener, log the shown event, notify
        // billingTools, then observe billing states; the shown event's is_not_logged is null if
        // billing has no state yet.
        billingService.connect();
        billingService.addListener(this.billingListener);
        AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
        logScreenEvent(AnalyticsEvents.purchaseScreenShown);
        paywallEvents.onDismiss(entryPoint);
        billingService.getStates().observeForever(this.entitlementListener);
    }

    // The names the paywall dispatcher reads this screen by.
    public final ViewState getState() {
        return this.viewState;
    }

    public final void setState(ViewState state) {
        this.viewState = state;
    }

    public final BillingService.PaywallLayout getProductIds() {
        return this.placement;
    }

    public final void logEvent(EventModel eventModel) {
        logScreenEvent(eventModel);
    }

    /**
     * The events under the names the paywall dispatcher reads them by.
     */
    public static final class Event {
        public static final ViewEvent PurchaseSuccessful = ViewEvent.Idle.INSTANCE;

        private Event() {
        }
    }

    /**
     * Buys the current product in the given activity and logs the attempt; z is stored in
     * isPurchaseRequested for this log and the later result log.
     */
    public final void startPurchase(Activity activity, boolean z) {
        Response response;
        BillingProduct billingProduct = this.viewState.product;
        // With no product loaded it reconnects billing, emits PurchaseErrorEvent and logs a
        // locally built Response with code 99 instead of calling purchase.
        if (billingProduct == null) {
            this.billing.connect();
            this.events.setValue(ViewEvent.PurchaseErrorEvent.INSTANCE);
            response = new Response(99, "product=null when click buy");
        } else {
            response = this.billing.purchase(activity, billingProduct, this.billingSpot);
            // Not-logged is tested before other errors, so a response matching both yields only
            // NotLoggedEvent; a response matching neither emits nothing here.
            if (response.isNotLogged()) {
                this.events.setValue(ViewEvent.NotLoggedEvent.INSTANCE);
            } else if (response.isOtherError()) {
                this.events.setValue(ViewEvent.PurchaseErrorEvent.INSTANCE);
            }
        }
        // Stored before logging so this log and BillingResponseHandler's later log carry the same
        // flag.
        this.isPurchaseRequested = z;
        AnalyticsTracker analyticsTracker = this.analytics;
        String lowerCase = this.billingSpot.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // billingProduct may be null here when the no-product branch was taken.
        PurchaseUtils.logPurchaseEventWithFlag(analyticsTracker, billingProduct, response, lowerCase, getPlacementName(), this.isPurchaseRequested);
    }

    /**
     * When remote config reports isPremium, shows the close dialog instead of finishing; the
     * button is R.string.tv_free_trial if the product has a trialOffer, else
     * R.string.btn_continue, and a missing product counts as no trial.
     */
    public final void onContinue() {
        if (this.remoteConfig.isPremium()) {
            MutableLiveData<ViewEvent> mutableLiveData = this.events;
            BillingProduct billingProduct = this.viewState.product;
            mutableLiveData.setValue(new ViewEvent.ShowCloseDialogEvent(((billingProduct == null ? null : billingProduct.trialOffer) != null ? R.string.tv_free_trial : R.string.btn_continue)));
            return;
        }
        finishOnboarding();
    }

    /**
     * Logs the closed event with type and source, raises the stored launch count by one (3 becomes
     * 4), then emits FinishEvent for the screen to leave.
     */
    public final void finishOnboarding() {
        AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
        EventModel eventModel = AnalyticsEvents.purchaseScreenClosed;
        eventModel.withParam("type", getPlacementName());
        eventModel.withParam("source", this.billingSpot);
        this.analytics.track(eventModel);
        PreferenceStore preferenceStore = this.commonPrefs;
        preferenceStore.setAppLaunchCount(preferenceStore.getAppLaunchCount() + 1);
        this.events.setValue(ViewEvent.FinishEvent.INSTANCE);
    }

    /**
     * Adds type, source, is_not_logged, config_source, the in_app product ids and, when present,
     * segment to the given event, then tracks it.
     */
    public final void logScreenEvent(EventModel eventModel) {
        String str;
        // config_source is "caltalia" when billing tools give an analytics name for this entry
        // point, otherwise "firebase".
        if (this.billingTools.getAnalyticsName(this.billingSpot) != null) {
            str = "caltalia";
        } else {
            str = "firebase";
        }
        // The trailing null argument takes its declared default, as bit mask 2 selects; only
        // product ids are kept, in query order.
        Iterable<BillingProduct> queryProducts$default = BillingService.BillingServiceKt.queryProducts$default(this.billing, this.placement, null, 2, null);
        // collectionSizeOrDefault presizes the list to the source size when it is a Collection,
        // otherwise to 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(queryProducts$default, 10));
        for (BillingProduct billingProduct : queryProducts$default) {
            arrayList.add(billingProduct.productId);
        }
        eventModel.withParam("type", getPlacementName());
        eventModel.withParam("source", this.billingSpot);
        BillingState billingState = (BillingState) this.billing.getStates().getValue();
        Boolean bool = null;
        // is_not_logged is null, not false, when billing has published no state yet.
        if (billingState != null) {
            bool = Boolean.valueOf(billingState.isNotLoggedIn());
        }
        eventModel.withParam("is_not_logged", bool);
        eventModel.withParam("config_source", str);
        eventModel.withParam("in_app", arrayList);
        String screenName = this.billingTools.getScreenName(this.billingSpot);
        // segment is left out entirely when billingTools gives no screen name for this entry
        // point.
        if (screenName != null) {
            eventModel.withParam("segment", screenName);
        }
        this.analytics.track(eventModel);
    }

    @Override
    public final void onCleared() {
        this.billingTools.onEntry(this.billingSpot);
        this.billing.removeListener(this.billingListener);
        this.billing.getStates().removeObserver(this.entitlementListener);
    }

    public final String getPlacementName() {
        // LONG_SCROLL gives long_scroll, used as the type parameter in every event here.
        String lowerCase = this.placement.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return lowerCase;
    }
}
