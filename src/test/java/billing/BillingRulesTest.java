/*
 * Checks how store product details become BillingProduct values in a BillingState, how ISO
 * duration strings are parsed and then labelled by PurchaseUtils, and which purchase responses
 * produce analytics events. The query helper collects a BillingClient's product details into a map
 * keyed by product id, and that map seeds the state. A tracker that appends to a list captures the
 * events in call order.
 */
package billing;

import android.app.Application;
import android.content.Context;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.EventModel;
import app.banner2.PurchaseUtils;
import billing2.BillingUtilsKt;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.ixlaro.billing.Response;
import fast.safe.guard.vpn.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The billing rules the paywalls rest on: products read from the store's details (trial phase,
 * base period, one-time products), the period labels shown for them, the purchase events, and the
 * countries where billing is off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void productsFromStoreDetailsGetTrialAndPeriod() {
        // The state is seeded with subscription details and then widened with in-app details
        // through the public products map, so one state holds both types. An empty purchase list
        // keeps hasPurchases false.
        BillingState state = new BillingState(query(BillingClient.ProductType.SUBS, "vpn_month_trial", "vpn_year"), new ArrayList<>(), new Response(0, ""), true);
        state.products.putAll(query(BillingClient.ProductType.INAPP, "vpn_lifetime"));
        assertTrue(state.isReady());
        assertTrue(state.canPurchase());
        assertFalse(state.hasPurchases());

        BillingProduct trial = state.findProduct("vpn_month_trial");
        // Subscription products are expected to carry type 2, and in-app products type 1.
        assertEquals(2, trial.type);
        assertEquals(new BillingProduct.Period(3, "day"), trial.trialOffer.period);
        assertEquals(0L, trial.trialOffer.priceAmountMicros);
        assertEquals(new BillingProduct.Period(1, "month"), trial.baseOffer.period);
        // getPriceAmount reads the micros price as a decimal, so 9,990,000 micros gives 9.99. The
        // tolerance absorbs double rounding.
        assertEquals(9.99, trial.baseOffer.getPriceAmount(), 1e-9);

        BillingProduct year = state.findProduct("vpn_year");
        assertNull(year.trialOffer);
        assertEquals(new BillingProduct.Period(1, "year"), year.baseOffer.period);

        BillingProduct lifetime = state.findProduct("vpn_lifetime");
        assertEquals(1, lifetime.type);
        // One-time products still get a base offer, only without a period.
        assertNull(lifetime.baseOffer.period);
        assertNull(lifetime.trialOffer);

        // Unknown ids and null ids both give null.
        assertNull(state.findProduct("not_listed"));
        assertNull(state.findProduct(null));
        assertFalse(new BillingState().canPurchase());
        assertFalse(new BillingState().isReady());
        // the countries where billing is turned off
        assertEquals(Set.of("ir", "in"), BillingUtilsKt.restrictedCountries);
    }

    @Test
    public void periodLabels() {
        BillingProduct.Period.PeriodParser parser = BillingProduct.Period.PARSER;
        assertEquals(new BillingProduct.Period(1, "week"), parser.parse("P1W"));
        // P12M stays 12 months rather than becoming a year. Input without the leading P, or null,
        // gives null.
        assertEquals(new BillingProduct.Period(12, "month"), parser.parse("P12M"));
        assertNull(parser.parse("1M"));
        assertNull(parser.parse(null));

        // The label methods take unit names, not duration strings. Units without a label, such as
        // day, and null both give the -.-- placeholder.
        assertEquals(context.getString(R.string.tv_monthly), PurchaseUtils.getPeriodLabel(context, "month"));
        assertEquals(context.getString(R.string.tv_weekly), PurchaseUtils.getPeriodLabel(context, "week"));
        assertEquals("-.--", PurchaseUtils.getPeriodLabel(context, "day"));
        assertEquals("-.--", PurchaseUtils.getPeriodLabel(context, null));
        assertEquals(context.getString(R.string.billed_yearly), PurchaseUtils.getBilledPeriodName(context, "year"));
        assertEquals("-.--", PurchaseUtils.getBilledPeriodName(context, "P1Y"));
        assertEquals(context.getString(R.string.tv_period_name_year), PurchaseUtils.getPeriodName(context, "year", null));
        // The count picks the plural: day with 3 gives days, and day with null gives day.
        assertEquals("days", PurchaseUtils.getPeriodName(context, "day", 3));
        assertEquals("day", PurchaseUtils.getPeriodName(context, "day", null));
    }

    @Test
    public void purchaseEventsSkipCancelAndNotLoggedIn() {
        List<EventModel> events = new ArrayList<>();
        AnalyticsTracker tracker = new AnalyticsTracker() {
            @Override
            public void trackEvent(String eventName, String argument) {
            }

            @Override
            public void track(EventModel event) {
                events.add(event);
            }
        };
        BillingProduct product = new BillingProduct("vpn_year", 2, null, null);
        // Codes 1 and 3 in logPurchaseEvent, and code 1 in logPurchaseResultEvent, must all be
        // dropped.
        PurchaseUtils.logPurchaseEvent(tracker, product, new Response(1, "User canceled."), "vpn", "subs");
        PurchaseUtils.logPurchaseEvent(tracker, product, new Response(3, ""), "vpn", "subs");
        PurchaseUtils.logPurchaseResultEvent(tracker, new Response(1, ""), "vpn_year", "vpn", "subs");
        assertTrue(events.isEmpty());

        // Each of the next three calls adds one event, in order. Code 0 logs initiatedCheckout
        // even with a null product, -1 logs billingCheckoutError, and 101 logs purchaseFailure.
        PurchaseUtils.logPurchaseEvent(tracker, null, new Response(0, ""), "vpn", "subs");
        PurchaseUtils.logPurchaseEvent(tracker, product, new Response(-1, ""), "vpn", "subs");
        PurchaseUtils.logPurchaseResultEvent(tracker, new Response(101, ""), null, "vpn", "subs");
        assertEquals(3, events.size());
        assertEquals(AnalyticsEvents.initiatedCheckout.eventName, events.get(0).eventName);
        assertEquals(AnalyticsEvents.billingCheckoutError.eventName, events.get(1).eventName);
        assertEquals(AnalyticsEvents.purchaseFailure.eventName, events.get(2).eventName);
        // A null product id is written as the text null, while billing_code keeps the integer.
        assertEquals("null", events.get(2).params.get("product_id"));
        assertEquals(101, events.get(2).params.get("billing_code"));
    }

    // Product details as the store answers them for these ids.
    private static Map<String, ProductDetails> query(String type, String... ids) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : ids) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(type).build());
        }
        // The listener does nothing, so the query goes out right after startConnection without
        // waiting for setup to finish.
        BillingClient client = BillingClient.newBuilder(RuntimeEnvironment.getApplication()).build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        Map<String, ProductDetails> found = new HashMap<>();
        // The method returns whatever the callback has added by the time this call returns. The
        // findProduct checks depend on the details arriving before then.
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, list) -> list.forEach(details -> found.put(details.getProductId(), details)));
        return found;
    }
}
