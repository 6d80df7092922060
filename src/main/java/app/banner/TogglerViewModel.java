/*
 * Backs the toggler purchase screen. Construction connects billing, registers an observer on the
 * billing state LiveData and a purchase-result listener, and logs a screen-shown event; onCleared
 * removes both registrations. buy picks a product from the current ViewState, asks billing to
 * purchase it, and reports the outcome through the events LiveData and analytics. The later
 * purchase result arrives through the listener and is logged separately. Each close path funnels
 * into onPremiumActivated: onClick, handleClose and the skip handler. That method logs the closed
 * screen, increments the launch counter and emits ActivationSuccessEvent.
 */
package app.banner;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.EventModel;
import app.banner2.PurchaseUtils;
import app.click.StateObserver;
import app.settings.PreferenceStore;

import billing.BillingProduct;
import billing.BillingService;
import billing.BillingState;

import com.ixlaro.billing.Response;
import com.ixlaro.remoteconfig.Banners;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import remoteconfig.RemoteConfigSettings;

public final class TogglerViewModel extends ViewModel {
    public final BillingService billing;
    public final AnalyticsTracker analytics;
    public final PreferenceStore commonPrefs;
    public final RemoteConfigSettings remoteConfig;
    /** The remote config under the name the back press reads it by. */
    public final RemoteConfigSettings subscription;
    public final String valueParamSource;
    /**
     * Added with observeForever in the constructor and removed in onCleared. Without that removal
     * the billing LiveData would keep holding it, and through it this view model.
     */
    public final StateObserver billingListener;
    /**
     * Added to billing in the constructor and removed in onCleared, so results stop being logged
     * once the view model is cleared.
     */
    public final PurchaseResultHandler purchaseListener;
    public final MutableLiveData<ViewState> stateLive;
    /**
     * buy reads this plain field, not stateLive, so any update to the screen state needs to set
     * both to keep them in step.
     */
    public ViewState state;
    /**
     * Carries one-shot UI events: error, not logged and close success. setValue, as LiveData
     * requires, must run on the main thread.
     */
    public final MutableLiveData<Event> events;

    public TogglerViewModel(BillingService billing, AnalyticsTracker analytics, RemoteConfigSettings remoteConfig, String valueParamSource, PreferenceStore commonPrefs) {
        super();
        this.billing = billing;
        this.analytics = analytics;
        this.remoteConfig = remoteConfig;
        this.subscription = remoteConfig;
        this.valueParamSource = valueParamSource;
        this.commonPrefs = commonPrefs;
        this.billingListener = new StateObserver(this, 10);
        this.purchaseListener = new PurchaseResultHandler();
        // The defaults give no premium flag and no products. A buy before products are set
        // therefore takes the null-product branch.
        this.state = new ViewState(false, null, null, 7, null);
        MutableLiveData stateLive = new MutableLiveData();
        stateLive.setValue(this.state);
        this.stateLive = stateLive;
        this.events = new MutableLiveData();
        billing.connect();
        billing.getStates().observeForever(this.billingListener);
        billing.addListener(this.purchaseListener);
        AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
        EventModel eventModel = AnalyticsEvents.purchaseScreenShown;

        eventModel.withParam("type", (Object)"toggler");
        eventModel.withParam("source", (Object)valueParamSource);

        // The state LiveData can still hold null here, in which case the is_not_logged parameter
        // is sent as null.
        BillingState billingState = (BillingState)billing.getStates().getValue();
        eventModel.withParam("is_not_logged", billingState != null ? (Object)billingState.isNotLoggedIn() : null);

        analytics.track(eventModel);
    }

    public final void buy(Activity activity, boolean isPremiumActivation) {
        ViewState currentState;
        BillingProduct product;
        Response resp;
        // The standard product is used only when neither the argument nor the state's
        // premiumActivation asks for premium. For example, buy(activity, false) with
        // premiumActivation true still buys skuPremium.
        if (!isPremiumActivation && !this.state.premiumActivation) {
            currentState = this.state;
            product = currentState.skuStandard;
        } else {
            currentState = this.state;
            product = currentState.skuPremium;
        }
        // With no product loaded, this reconnects billing, emits ErrorEvent and builds a local
        // Response. The log call below then still gets a result to record.
        if (product == null) {
            this.billing.connect();
            this.events.setValue(TogglerViewModel.Event.ErrorEvent.INSTANCE);
            resp = new Response(99, "product=null when click buy");
        } else {
            resp = this.billing.purchase(activity, product, null);
            // Not-logged and other-error results each map to their own event. Any other response
            // emits nothing here; the final purchase outcome arrives later through
            // purchaseListener.
            if (resp.isNotLogged()) {
                this.events.setValue(TogglerViewModel.Event.NotLoggedEvent.INSTANCE);
            } else if (resp.isOtherError()) {
                this.events.setValue(TogglerViewModel.Event.ErrorEvent.INSTANCE);
            }
        }
        // Runs on every path, including the null-product one, so each buy is logged exactly once.
        PurchaseUtils.logPurchaseEvent(this.analytics, product, resp, this.valueParamSource, "toggler");
    }

    // The name the continue button's click handler buys by.
    public final void purchase(Activity activity, boolean isPremiumActivation) {
        buy(activity, isPremiumActivation);
    }

    public final void onPremiumActivated() {
        // Track purchase screen closed event
        AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
        EventModel eventModel = AnalyticsEvents.purchaseScreenClosed;

        eventModel.withParam("type", (Object) "toggler");
        eventModel.withParam("source", (Object) this.valueParamSource);

        this.analytics.track(eventModel);

        PreferenceStore prefs = this.commonPrefs;
        // Read-modify-write of the stored counter, so each close adds one.
        prefs.setAppLaunchCount(prefs.getAppLaunchCount() + 1);

        // Notify listeners that the screen closed
        this.events.setValue(TogglerViewModel.Event.ActivationSuccessEvent.INSTANCE);
    }

    @Override
    public final void onCleared() {
        // Undoes the constructor's two registrations. They were made outside the lifecycle, so
        // nothing else removes them.
        billing.getStates().removeObserver(billingListener);
        billing.removeListener(purchaseListener);
    }

    /**
     * Returns the product id at the given index from the TOGGLER banner style in remote config. It
     * returns null when the banners or the list are missing or the index is out of range; for
     * example, index 2 on a two-id list gives null.
     */
    public final String getProductId(int index) {
        Banners banners = remoteConfig.getBanners();

        List<String> productIdList = banners != null
                ? banners.getProductIds(RemoteConfigSettings.BannerStyle.TOGGLER)
                : null;

        return productIdList != null ? CollectionsKt.getOrNull(productIdList, index) : null;
    }

    /**
     * Each event is a stateless singleton without equals, so observers match them by type or
     * identity.
     */
    public interface Event {
        final class Loading implements Event {
            public static final Loading INSTANCE = new Loading();
        }

        final class ActivationSuccessEvent implements Event {
            public static final ActivationSuccessEvent INSTANCE = new ActivationSuccessEvent();
        }

        final class ErrorEvent implements Event {
            public static final ErrorEvent INSTANCE = new ErrorEvent();
        }

        final class NotLoggedEvent implements Event {
            public static final NotLoggedEvent INSTANCE = new NotLoggedEvent();
        }

        final class Idle implements Event {
            public static final Idle INSTANCE = new Idle();
        }

        /** Back was pressed while the premium flag is on. */
        final class Close implements Event {
            public static final Close INSTANCE = new Close();
        }
    }

    /**
     * Immutable snapshot of the screen: the premium flag plus the premium and standard products,
     * either of which may be null.
     */
    public static final class ViewState {
        public final boolean premiumActivation;
        public final BillingProduct skuPremium;
        public final BillingProduct skuStandard;

        public ViewState() {
            this(false, (BillingProduct)null, (BillingProduct)null, 7, (DefaultConstructorMarker)null);
        }

        // Default-value constructor: every argument takes its default
        public ViewState(boolean premiumActivation, BillingProduct skuPremium, BillingProduct skuStandard, int mask, DefaultConstructorMarker marker) {
            this.premiumActivation = false;
            this.skuPremium = null;
            this.skuStandard = null;
        }

        public ViewState(boolean premiumActivation, BillingProduct skuPremium, BillingProduct skuStandard) {
            this.premiumActivation = premiumActivation;
            this.skuPremium = skuPremium;
            this.skuStandard = skuStandard;
        }

        // The names the toggler's render case reads: the trial switch and the two products.
        public final boolean isTrialEnabled() {
            return this.premiumActivation;
        }

        public final BillingProduct getTrialProduct() {
            return this.skuPremium;
        }

        public final BillingProduct getStandardProduct() {
            return this.skuStandard;
        }

        // Bits of mask select which values are taken from the source state
        public static ViewState copy(TogglerViewModel.ViewState source, boolean premiumActivation, BillingProduct skuPremium, BillingProduct skuStandard, int mask) {
            // For example, copy(s, true, null, null, 6) sets bits 2 and 4, so it keeps s's two
            // products and takes the flag true from the argument.
            if ((mask & 1) != 0) {
                premiumActivation = source.premiumActivation;
            }

            if ((mask & 2) != 0) {
                skuPremium = source.skuPremium;
            }

            if ((mask & 4) != 0) {
                skuStandard = source.skuStandard;
            }

            Objects.requireNonNull(source);
            return new ViewState(premiumActivation, skuPremium, skuStandard);
        }

        @Override
        public String toString() {
            return "ViewState(premiumActivation=" + this.premiumActivation + ", skuPremium=" + this.skuPremium + ", skuStandard=" + this.skuStandard + ')';
        }

        @Override
        public int hashCode() {
            // Data-class style hash: flag as 1 or 0, then each product's hash or 0 when null,
            // combined with multiplier 31.
            boolean activation = this.premiumActivation;
            int result = (activation ? 1 : 0) * 31;
            BillingProduct product = this.skuPremium;
            result = (result + (product == null ? 0 : product.hashCode())) * 31;
            product = this.skuStandard;
            return result + (product == null ? 0 : product.hashCode());
        }

        @Override
        public boolean equals(Object other) {
            // Identity short-circuits to true. Otherwise the flag and both products are compared,
            // with null-tolerant equality for the products.
            if (this != other) {
                if (!(other instanceof ViewState)) {
                    return false;
                }

                ViewState otherState = (ViewState)other;
                if (this.premiumActivation != otherState.premiumActivation) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.skuPremium, otherState.skuPremium)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.skuStandard, otherState.skuStandard)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Inner listener that billing calls with a Response and a product id string. It reads the
     * enclosing view model's analytics and source.
     */
    private final class PurchaseResultHandler extends Lambda implements Function2 {
        PurchaseResultHandler() {
            super(2);
        }

        @Override
        public final Object invoke(Object value1, Object value2) {
            Response resp = (Response)value1;
            String sku = (String)value2;
            // Throws when the response is null; the id may be null and is passed on as is.
            Intrinsics.checkNotNullParameter(resp, "resp");
            PurchaseUtils.logPurchaseResultEvent(analytics, resp, sku, valueParamSource, "toggler");
            return Unit.INSTANCE;
        }
    }

    // The names the close button's click handler uses: action is the event stream, and onClick
    // the close flow that logs the closed screen.
    public final MutableLiveData<Event> getAction() {
        return this.events;
    }

    public final void onClick() {
        onPremiumActivated();
    }

    /** Back press without the premium flag: the screen closes through the same flow. */
    public final void handleClose() {
        onPremiumActivated();
    }

    public interface Action {
        // Asks before closing, as the back press does while paywall_blocker_shown is on.
        Event Close = Event.Close.INSTANCE;
    }
}
