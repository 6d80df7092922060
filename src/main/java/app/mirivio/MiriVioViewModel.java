/*
 * Drives the limited-time VPN offer screen. The constructor takes the first SKU of the remote
 * config's vpnAlvaNo banner list, looks it up in the current billing state, publishes a ViewState
 * holding it through viewStateLiveData, logs the screen as shown, stamps the offer start time
 * once, connects billing, registers a states observer and a purchase-result listener, and starts
 * AlvaNoTimer on the main dispatcher. buy and close report outcomes through events, and onCleared
 * removes the two registrations made in the constructor.
 */
package app.mirivio;

import app.ads.FragmentEventObserver;

import kotlin.collections.CollectionsKt;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.EventModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import billing.BillingProduct;
import billing.BillingService;
import billing.BillingState;

import com.ixlaro.billing.Response;
import com.ixlaro.remoteconfig.Banners;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.banner2.PurchaseUtils;

import remoteconfig.RemoteConfigSettings;

import app.settings.PreferenceStore;

import w4.a0_2;

import kotlin.Unit;

public final class MiriVioViewModel extends ViewModel {
    public final AnalyticsTracker analytics;
    public final BillingService billing;
    public final FragmentEventObserver billingListener;
    public final PreferenceStore commonPrefs;
    public final Function2 purchaseHandler;
    public final String vpnAlvaNoSku;
    public final String valueParamSource;
    /**
     * The pattern gives zero-padded minutes and seconds such as "01:35", in the device's default
     * locale.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
    public final MutableLiveData<ViewStateEvent> events = new MutableLiveData<>();
    /**
     * Read by buy and getOfferState; starts with the product found at construction and an empty
     * time.
     */
    public ViewState viewState;
    /**
     * Untyped LiveData for the screen, already holding viewState's initial value when the
     * constructor ends.
     */
    public final MutableLiveData viewStateLiveData;

    public MiriVioViewModel(RemoteConfigSettings remoteConfig, BillingService billing, AnalyticsTracker analytics, PreferenceStore commonPrefs, String valueParamSource) {
        super();
        a0_2.r(remoteConfig, "remoteConfig");
        a0_2.r(billing, "billing");
        a0_2.r(analytics, "analytics");
        a0_2.r(commonPrefs, "commonPrefs");
        a0_2.r(valueParamSource, "valueParamSource");
        
        this.billing = billing;
        this.analytics = analytics;
        this.commonPrefs = commonPrefs;
        this.valueParamSource = valueParamSource;
        Banners banners = remoteConfig.getBanners();
        List<String> vpnAlvaNo;
        // Null when banners are absent, the list is absent or the list is empty; for ["a", "b"]
        // the SKU is "a".
        this.vpnAlvaNoSku = (banners == null || (vpnAlvaNo = banners.getVpnAlvaNo()) == null) ? null : (String) CollectionsKt.getOrNull(vpnAlvaNo, 0);
        // Observer on billing states, added after connect below and removed in onCleared.
        this.billingListener = new FragmentEventObserver(this, 16);
        
        // Logs the result of each purchase flow
        final class PurchaseResultHandler extends Lambda implements Function2 {
            PurchaseResultHandler() {
                super(2);
            }

            @Override
            public final Object invoke(Object p1, Object p2) {
                // Bridge for the untyped Function2 call: arguments are cast, so a caller passing
                // other types gets a ClassCastException.
                invoke((Response) p1, (String) p2);
                return Unit.INSTANCE;
            }
            
            public final void invoke(Response resp, String sku) {
                a0_2.r(resp, "resp");
                // Tagged with limited_offer_vpn, the same type as the shown, click and closed
                // events, so results sit with the rest of this screen's log.
                PurchaseUtils.logPurchaseResultEvent(MiriVioViewModel.this.analytics, resp, sku, 
                    MiriVioViewModel.this.valueParamSource, "limited_offer_vpn");
            }
        }
        this.purchaseHandler = new PurchaseResultHandler();
        
        BillingState states = (BillingState) billing.getStates().getValue();
        // Billing may have no state yet; then the product is null and buy reconnects instead of
        // purchasing.
        BillingProduct productById = states != null ? states.findProduct(vpnAlvaNoSku) : null;
        // Defaults bit 2 sets an empty time text while keeping productById, since bit 1 is not
        // set.
        this.viewState = new ViewState(productById, 2);
        
        MutableLiveData liveData = new MutableLiveData();
        liveData.setValue(viewState);
        viewStateLiveData = liveData;
        
        EventModel eventModel = AnalyticsEvents.purchaseScreenShown;
        eventModel.withParam("type", "limited_offer_vpn");
        eventModel.withParam("source", valueParamSource);
        BillingState states2 = (BillingState) billing.getStates().getValue();
        // is_not_logged is null when billing has no state yet.
        eventModel.withParam("is_not_logged", states2 != null ? Boolean.valueOf(states2.isNotLoggedIn()) : null);
        analytics.track(eventModel);
        
        // Zero means no start time yet; only the first opening of the screen stamps it, so later
        // openings leave it unchanged.
        if (commonPrefs.getVpnOfferStartTime() == 0L) {
            commonPrefs.setVpnOfferStartTime(System.currentTimeMillis());
        }
        
        // Connect comes before the registrations; both registrations are undone in onCleared, and
        // observeForever keeps billingListener attached until it is removed.
        billing.connect();
        billing.getStates().observeForever(billingListener);
        billing.addListener(purchaseHandler);
        
        // AlvaNoTimer receives this view model and is started on the main dispatcher in a scope
        // obtained from this view model.
        kotlinx.coroutines.BuildersKt.launch(a0_2.F(this), kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new AlvaNoTimer(null, this));
    }
    
    /**
     * Buys the offer's product. With none loaded, billing reconnects and Failed is sent; a store
     * that needs a sign-in sends NotLoggedIn. Every click is logged.
     */
    public final void buy(android.app.Activity activity) {
        BillingProduct product = viewState.skuVpnPopular;
        Response response;
        if (product == null) {
            billing.connect();
            events.setValue(ViewStateEvent.Failed.INSTANCE);
            // Code 99 with a message is built locally so the log below still records why nothing
            // was bought.
            response = new Response(99, "product=null when click buy");
        } else {
            // Only not-logged-in and other errors post an event; a launched purchase posts none
            // here.
            response = billing.purchase(activity, product, null);
            if (response.isNotLogged()) {
                events.setValue(ViewStateEvent.NotLoggedIn.INSTANCE);
            } else if (response.isOtherError()) {
                events.setValue(ViewStateEvent.Failed.INSTANCE);
            }
        }
        // Logged for every click, with product null when none was loaded.
        PurchaseUtils.logPurchaseEvent(analytics, product, response, valueParamSource, "limited_offer_vpn");
    }

    // The user closed the offer: logged, then Ready tells the screen to go back.
    public final void close() {
        EventModel event = AnalyticsEvents.purchaseScreenClosed;
        event.withParam("type", "limited_offer_vpn");
        event.withParam("source", valueParamSource);
        analytics.track(event);
        events.setValue(ViewStateEvent.Ready.INSTANCE);
    }

    @Override
    public final void onCleared() {
        // Without these removals billing would keep references to this view model after the screen
        // is gone, and results would still be logged.
        billing.removeListener(purchaseHandler);
        billing.getStates().removeObserver(billingListener);
    }
    
    // The names the limited-offer click handler reads this screen by.
    public final ViewState getOfferState() {
        return viewState;
    }

    /**
     * Same LiveData as events; buy and close post to it with setValue, which must run on the main
     * thread.
     */
    public final MutableLiveData<ViewStateEvent> getAction() {
        return events;
    }

    public final String getPurchaseSource() {
        return valueParamSource;
    }

    /**
     * Aliases to the Failed and NotLoggedIn singletons, so comparing an event with these fields by
     * identity matches either name.
     */
    public interface Action {
        ViewStateEvent Error = ViewStateEvent.Failed.INSTANCE;
        ViewStateEvent NotLogged = ViewStateEvent.NotLoggedIn.INSTANCE;
    }

    /**
     * Events are singletons compared by identity, except StartCircleTimer, which carries a time
     * and compares by value.
     */
    public interface ViewStateEvent {
        
        public static final class Failed implements ViewStateEvent {
            public static final Failed INSTANCE = new Failed();
        }
        
        public static final class Loading implements ViewStateEvent {
            public static final Loading INSTANCE = new Loading();
        }
        
        public static final class NotLoggedIn implements ViewStateEvent {
            public static final NotLoggedIn INSTANCE = new NotLoggedIn();
        }
        
        public static final class StartCircleTimer implements ViewStateEvent {
            public final long period;
            public final long timeLeft;
            
            public StartCircleTimer(long timeLeft) {
                // Period is fixed at 120000 for every timer; only timeLeft differs between
                // instances.
                this.period = 120000L;
                this.timeLeft = timeLeft;
            }
            
            @Override
            public String toString() {
                StringBuilder builder = android.support.v4.media.a_2.d("StartCircleTimer(period=").append(period).append(", timeLeft=");
                return com.google.android.gms.internal.ads.a_2.d(builder, timeLeft, ')');
            }
            
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof StartCircleTimer)) {
                    return false;
                } else {
                    StartCircleTimer timer = (StartCircleTimer) other;
                    if (period != timer.period) {
                        return false;
                    } else {
                        return timeLeft == timer.timeLeft;
                    }
                }
            }
            
            @Override
            public int hashCode() {
                // 120000 fits in 32 bits, so its part is 120000 * 31 = 3720000, plus the folded
                // timeLeft.
                return (int) (period ^ period >>> 32) * 31 + (int) (timeLeft ^ timeLeft >>> 32);
            }
        }
        
        public static final class Ready implements ViewStateEvent {
            public static final Ready INSTANCE = new Ready();
        }
    }
    
    /**
     * Immutable snapshot of the offer: the product to buy, possibly null, and the timer text; a
     * changed state is a new instance made with copy$default.
     */
    public static final class ViewState {
        public final BillingProduct skuVpnPopular;
        public final String currentTime;
        
        public ViewState() {
            // Defaults 3 clears the product and sets an empty time.
            this(null, 3);
        }
        
        public String getTimerText() {
            return currentTime;
        }

        /**
         * getBillingProduct and getProduct both return the same product field.
         */
        public BillingProduct getBillingProduct() {
            return skuVpnPopular;
        }

        public BillingProduct getProduct() {
            return skuVpnPopular;
        }

        /**
         * Used by copy$default; currentTime is stored as given.
         */
        public ViewState(BillingProduct skuVpnPopular, String currentTime) {
            this.skuVpnPopular = skuVpnPopular;
            this.currentTime = currentTime;
        }
        
        // Bits of defaults: 1 clears the product, 2 sets an empty time
        public ViewState(BillingProduct skuVpnPopular, int defaults) {
            String currentTime = null;
            if ((defaults & 1) != 0) {
                skuVpnPopular = null;
            }
            if ((defaults & 2) != 0) {
                currentTime = "";
            }
            a0_2.r(currentTime, "currentTime");
            this.skuVpnPopular = skuVpnPopular;
            this.currentTime = currentTime;
        }
        
        /**
         * Each set bit keeps the old field from state: defaults 2 with product p gives
         * ViewState(p, state.currentTime); defaults 3 gives an equal copy of state.
         */
        public static ViewState copy$default(ViewState state, BillingProduct skuVpnPopular, String currentTime, int defaults) {
            if ((defaults & 1) != 0) {
                skuVpnPopular = state.skuVpnPopular;
            }
            if ((defaults & 2) != 0) {
                currentTime = state.currentTime;
            }
            state.getClass();
            a0_2.r(currentTime, "currentTime");
            return new ViewState(skuVpnPopular, currentTime);
        }
        
        @Override
        public String toString() {
            StringBuilder builder = android.support.v4.media.a_2.d("ViewState(skuVpnPopular=").append(skuVpnPopular).append(", currentTime=");
            return androidx.activity.e_2.g(builder, currentTime, ')');
        }
        
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ViewState)) {
                return false;
            } else {
                ViewState state = (ViewState) other;
                if (!a0_2.f(skuVpnPopular, state.skuVpnPopular)) {
                    return false;
                } else {
                    return a0_2.f(currentTime, state.currentTime);
                }
            }
        }
        
        @Override
        public int hashCode() {
            BillingProduct product = skuVpnPopular;
            int result;
            if (product == null) {
                result = 0;
            } else {
                result = product.hashCode();
            }
            // A null product counts as 0, so the hash is then 31 times 0 plus the time text's
            // hash.
            return result * 31 + currentTime.hashCode();
        }
    }
}
