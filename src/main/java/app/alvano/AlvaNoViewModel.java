/*
 * Backs a limited-offer purchase screen: it takes the offer's product id from the remote-config
 * banners, tracks a screen-shown analytics event, starts a timer coroutine and attaches itself to
 * the billing service. Screen state is held in viewState, and viewStateLive starts with the same
 * value. One-shot outcomes such as purchase errors, a login prompt and timer expiry go out through
 * eventLiveData as ViewEvent singletons. purchase() reads the product from viewState, starts the
 * billing flow, maps the response to an event and logs it, while billingCallback logs the results
 * the billing service reports afterwards. The listener and observer registered in the constructor
 * are removed in onCleared, so the two must stay paired.
 */
package app.alvano;

import kotlin.collections.CollectionsKt;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.EventModel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import billing.BillingProduct;
import billing.BillingService;
import billing.BillingState;

import com.ixlaro.billing.Response;
import com.ixlaro.remoteconfig.Banners;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

import mf.j_2;

import achievements.presentation.ObserverDispatcher;

import alvano.AlvaNoType;

import app.banner2.PurchaseUtils;

import remoteconfig.RemoteConfigSettings;

import app.settings.PreferenceStore;

import w4.a0_2;


import kotlin.Unit;

public final class AlvaNoViewModel extends ViewModel {

    public final BillingService billing;
    public final PreferenceStore commonPrefs;
    public final AnalyticsTracker analytics;

    /**
     * Screen-entry source, sent as the source parameter of the screen-shown event and of every
     * purchase and purchase-result log.
     */
    public final String valueParamSource;

    /**
     * First id in the banners' list for this offer, or null when the banners, the list or its
     * first element are absent; purchase() needs a product found for this id.
     */
    public final String alvaNoSku;
    /**
     * Formats minutes and seconds only, for example 01:05, in the device's default locale.
     */
    public final SimpleDateFormat dateFormat;

    public final MutableLiveData<ViewEvent> eventLiveData;
    /**
     * purchase() reads its product from here; setState replaces only this field and does not post
     * to viewStateLive.
     */
    public ViewState viewState;
    public final MutableLiveData viewStateLive;

    public final AlvaNoType offerType;

    /**
     * Kept in a field so onCleared can remove the same instance that the constructor added.
     */
    public final Function2 billingCallback;

    /**
     * Kept so onCleared can remove the same instance that was registered with observeForever.
     */
    public final ObserverDispatcher subscriptionListener;

    public AlvaNoViewModel(
            RemoteConfigSettings remoteConfigSettings,
            BillingService billingService,
            PreferenceStore preferenceStore,
            AnalyticsTracker analyticsTracker,
            String valueParamSource
    ) {
        a0_2.r(remoteConfigSettings, "remoteConfig");
        a0_2.r(billingService, "billing");
        a0_2.r(preferenceStore, "commonPrefs");
        a0_2.r(analyticsTracker, "analytics");
        a0_2.r(valueParamSource, "valueParamSource");
        this.billing = billingService;
        this.commonPrefs = preferenceStore;
        this.analytics = analyticsTracker;
        this.valueParamSource = valueParamSource;

        Banners banners = remoteConfigSettings.getBanners();
        List<String> limitedOffers;
        String limitedOffersSku;
        // getOrNull turns an empty list into null instead of throwing, so a missing or empty
        // banner list gives no product id.
        if (banners != null && (limitedOffers = banners.getAlvaNo()) != null) {
            limitedOffersSku = CollectionsKt.getOrNull(limitedOffers, 0);
        } else {
            limitedOffersSku = null;
        }
        this.alvaNoSku = limitedOffersSku;
        this.dateFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
        this.eventLiveData = new MutableLiveData<>();
        this.subscriptionListener = new ObserverDispatcher(this, 2);

        // Receives a Response and a title, logs them with the screen source under
        // "limited_screen", and returns Unit as Function2 requires.
        final class BillingCallback extends j_2 implements Function2 {
            @Override
            public final Object invoke(Object object, Object object2) {
                Response response = (Response) object;
                String title = (String) object2;
                a0_2.r(response, "resp");
                AlvaNoViewModel AlvaNoViewModel2 = AlvaNoViewModel.this;
                PurchaseUtils.logPurchaseResultEvent(
                        AlvaNoViewModel2.analytics,
                        response,
                        title,
                        AlvaNoViewModel2.valueParamSource,
                        "limited_screen"
                );
                return Unit.INSTANCE;
            }

            BillingCallback() {
                super(2);
            }
        }

        this.billingCallback = new BillingCallback();
        int offerType = 3;
        // Uses whatever billing state already exists; when there is none the screen starts with no
        // product, and mask 3 gives an empty current time while keeping the product.
        BillingState billingState = (BillingState) billingService.getStates().getValue();
        this.viewState = new ViewState(billingState != null ? billingState.findProduct(this.alvaNoSku) : null, 3);
        MutableLiveData b0Var = new MutableLiveData<>();
        b0Var.setValue(this.viewState);
        this.viewStateLive = b0Var;
        // trialDays becomes a 1-based index: 0 gives 1, 1 gives 2 and any other value keeps 3, so
        // values()[offerType - 1] picks the first, second or third AlvaNoType, and the enum needs
        // at least three constants.
        int trialDays = remoteConfigSettings.getTrialDays();
        if (trialDays != 0) {
            if (trialDays == 1) {
                offerType = 2;
            }
        } else {
            offerType = 1;
        }
        this.offerType = AlvaNoType.values()[offerType - 1];
        AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
        // The event carries type limited_offer, the source and the login flag, which is null when
        // no billing state exists yet.
        EventModel event = AnalyticsEvents.purchaseScreenShown;
        event.withParam("type", "limited_offer");
        event.withParam("source", valueParamSource);
        BillingState billingState2 = (BillingState) billingService.getStates().getValue();
        event.withParam("is_not_logged", billingState2 == null ? null : billingState2.isNotLoggedIn());
        analyticsTracker.track(event);
        // The start time is written only while it is still 0, so the first time the offer was
        // shown stays the reference for later screens.
        if (preferenceStore.getOfferStartTime() == 0) {
            preferenceStore.setOfferStartTime(System.currentTimeMillis());
        }
        billingService.connect();
        // observeForever has no lifecycle owner, so without the removal in onCleared the billing
        // service would keep this view model referenced.
        billingService.addListener(this.billingCallback);
        billingService.getStates().observeForever(this.subscriptionListener);
        kotlinx.coroutines.CoroutineScope viewModelScope = a0_2.F(this);
        // Runs TimerCoroutine on the main dispatcher in the scope returned for this view model.
        kotlinx.coroutines.BuildersKt.launch(viewModelScope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new TimerCoroutine(this, null));
    }

    // The names the limited offer's billing case reads: its events, the current state and the
    // offer's product id.
    public final MutableLiveData<ViewEvent> getEvents() {
        return this.eventLiveData;
    }

    public final ViewState getState() {
        return this.viewState;
    }

    public final void setState(ViewState state) {
        this.viewState = state;
    }

    public final String getProductId() {
        return this.alvaNoSku;
    }

    /**
     * After the buy click: the purchase, its events and its logging all run in purchase(), so
     * the click needs nothing more here.
     */
    public final void onBuyClicked() {
    }

    /**
     * Posts with setValue, so this must be called on the main thread.
     */
    public final void onTimerExpired() {
        ViewEvent viewEvent = ViewEvent.TimerExpired.INSTANCE;
        this.eventLiveData.setValue(viewEvent);
    }

    /**
     * Every attempt is logged, including one without a product, so analytics also sees clicks that
     * never reached billing.
     */
    public final void purchase(Activity activity) {
        BillingProduct billingProduct = this.viewState.billingProduct;
        Response response;
        // With no product in viewState it reconnects, reports PurchaseError and builds a Response
        // with code 99 so the log below still has a response to record.
        if (billingProduct == null) {
            this.billing.connect();
            ViewEvent viewEvent = ViewEvent.PurchaseError.INSTANCE;
            this.eventLiveData.setValue(viewEvent);
            response = new Response(
                    99,
                    "product=null when click buy"
            );
        } else {
            response = this.billing.purchase(activity, billingProduct, null);
            MutableLiveData b0Var;
            ViewEvent viewEvent;
            // Only not-logged and other-error responses produce an event here; any other response
            // emits nothing from this method.
            if (response.isNotLogged()) {
                b0Var = this.eventLiveData;
                viewEvent = ViewEvent.NotLoggedIn.INSTANCE;
                b0Var.setValue(viewEvent);
            } else if (response.isOtherError()) {
                b0Var = this.eventLiveData;
                viewEvent = ViewEvent.PurchaseError.INSTANCE;
                b0Var.setValue(viewEvent);
            }
        }
        PurchaseUtils.logPurchaseEvent(
                this.analytics,
                billingProduct,
                response,
                this.valueParamSource,
                "limited_screen"
        );
    }

    @Override
    public final void onCleared() {
        this.billing.removeListener(this.billingCallback);
        this.billing.getStates().removeObserver(this.subscriptionListener);
    }

    /**
     * Snapshot of the screen: the formatted current time, a subscription flag and the product to
     * buy.
     */
    public static final class ViewState {
        public final String currentTime;
        public final boolean hasSubs;
        public final BillingProduct billingProduct;

        // Bit 1 of the mask selects an empty current time, bit 4 drops the product
        public ViewState(final BillingProduct billingProduct, final int mask) {
            String currentTime;
            if ((mask & 1) != 0) {
                currentTime = "";
            } else {
                currentTime = null;
            }
            a0_2.r(currentTime, "currentTime");
            final BillingProduct product = (mask & 4) != 0 ? null : billingProduct;
            this.currentTime = currentTime;
            this.hasSubs = false;
            this.billingProduct = product;
        }

        /**
         * Mask 7 gives an empty time and no product, with hasSubs false.
         */
        public ViewState() {
            this(null, 7);
        }

        public ViewState(final String currentTime, final boolean hasSubs, final BillingProduct billingProduct) {
            this.currentTime = currentTime;
            this.hasSubs = hasSubs;
            this.billingProduct = billingProduct;
        }

        // Bits 1, 2 and 4 of the mask keep the state's own time, subscription flag and product
        public static ViewState copy(final ViewState state, String currentTime, final BillingProduct billingProduct, final int mask) {
            // Example: copy(s, "01:30", p, 4) keeps the product from s, takes "01:30" as the time
            // and sets hasSubs to false because bit 2 is clear.
            if ((mask & 1) != 0) {
                currentTime = state.currentTime;
            }
            final boolean hasSubs = (mask & 2) != 0 ? state.hasSubs : false;
            final BillingProduct product = (mask & 4) != 0 ? state.billingProduct : billingProduct;
            Objects.requireNonNull(state);
            a0_2.r(currentTime, "currentTime");
            return new ViewState(currentTime, hasSubs, product);
        }

        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewState)) {
                return false;
            }
            final ViewState other = (ViewState) obj;
            if (!a0_2.f(this.currentTime, other.currentTime)) {
                return false;
            }
            if (this.hasSubs != other.hasSubs) {
                return false;
            }
            if (!a0_2.f(this.billingProduct, other.billingProduct)) {
                return false;
            }
            return true;
        }

        /**
         * currentTime must be non-null or this throws, and hasSubs adds 1 or 0; for example, time
         * "" with hasSubs true and no product gives (0 + 1) * 31 + 0 = 31.
         */
        public final int hashCode() {
            int n = this.currentTime.hashCode() * 31;
            int subs = this.hasSubs ? 1 : 0;
            int n2 = (n + (subs != 0 ? 1 : subs)) * 31;
            final BillingProduct billingProduct = this.billingProduct;
            return n2 + (billingProduct == null ? 0 : billingProduct.hashCode());
        }

        @Override
        public final String toString() {
            return "ViewState(currentTime=" + this.currentTime + ", hasSubs=" + this.hasSubs + ", billingProduct=" + this.billingProduct + ')';
        }
    }

    /**
     * Each outcome is one shared instance and none overrides equals, so observers can tell events
     * apart by identity.
     */
    public abstract static class ViewEvent {
        public static final class TimerExpired extends ViewEvent {
            public static final TimerExpired INSTANCE;

            static {
                INSTANCE = new TimerExpired();
            }
        }

        public static final class NotLoggedIn extends ViewEvent {
            public static final NotLoggedIn INSTANCE;

            static {
                INSTANCE = new ViewEvent.NotLoggedIn();
            }
        }

        public static final class PurchaseSuccessful extends ViewEvent {
            public static final PurchaseSuccessful INSTANCE;

            static {
                INSTANCE = new PurchaseSuccessful();
            }
        }

        public static final class PurchaseError extends ViewEvent {
            public static final PurchaseError INSTANCE;

            static {
                INSTANCE = new PurchaseError();
            }
        }
    }

    /**
     * The events under the names the billing case reads them by.
     */
    public static final class Event {
        public static final ViewEvent PurchaseSuccessful = ViewEvent.PurchaseSuccessful.INSTANCE;

        private Event() {
        }
    }
}
