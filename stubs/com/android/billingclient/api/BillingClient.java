// Stand-in for Play Billing's com.android.billingclient.api.BillingClient: no Play Store, nothing is ever paid.
// It connects at once, finds no purchases, serves product details from a fixed price table, and every
// purchase flow ends USER_CANCELED. Only a test's call to setTestPurchases makes a purchase appear.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillingClient {
    private static final Map<String, List<Purchase>> testPurchases = new HashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile int connectionState = ConnectionState.DISCONNECTED;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Test hook: the purchases that queries of the given product type (ProductType) return from now on;
     * null or an empty list clears them.
     */
    public static void setTestPurchases(String productType, List<Purchase> purchases) {
        synchronized (testPurchases) {
            if (purchases == null || purchases.isEmpty()) {
                testPurchases.remove(productType);
            } else {
                testPurchases.put(productType, new ArrayList<>(purchases));
            }
        }
    }

    public boolean isReady() {
        return connectionState == ConnectionState.CONNECTED;
    }

    public int getConnectionState() {
        return connectionState;
    }

    /**
     * Connected at once; onBillingSetupFinished(OK) is posted on the main looper.
     */
    public void startConnection(BillingClientStateListener listener) {
        if (connectionState == ConnectionState.CLOSED) {
            mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR, "Client is already closed.")));
            return;
        }
        // Ready before this returns, while in Play Billing the state passes through CONNECTING and
        // isReady() stays false until the service has bound.
        connectionState = ConnectionState.CONNECTED;
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        connectionState = ConnectionState.CLOSED;
    }

    /**
     * The flow starts (OK) and ends without a purchase: USER_CANCELED with no purchases reaches the
     * PurchasesUpdatedListener on the main looper.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
        }
        if (purchasesUpdatedListener != null) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null));
        }
        return result(BillingResponseCode.OK, "");
    }

    /**
     * Answers at once with details for each product asked for, priced from PriceTable.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!isReady()) {
            listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), new ArrayList<>());
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            // Every id gets details, while Play Billing leaves out products that Google Play does
            // not know.
            details.add(PriceTable.details(product.getProductId(), product.getProductType()));
        }
        // The listener runs before this method returns, on the caller's thread, while Play Billing
        // answers later.
        listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        queryPurchasesAsync(params.getProductType(), listener);
    }

    /**
     * Answers at once: no purchases, unless a test set some for this type.
     */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        if (!isReady()) {
            listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), new ArrayList<>());
            return;
        }
        List<Purchase> purchases;
        synchronized (testPurchases) {
            List<Purchase> set = testPurchases.get(productType);
            purchases = set == null ? new ArrayList<>() : new ArrayList<>(set);
        }
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        // Any token, even an empty one, is acknowledged here, while Play Billing answers
        // DEVELOPER_ERROR for an empty token.
        listener.onAcknowledgePurchaseResponse(isReady()
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        // Always an empty list, while Play Billing returns details for the SKUs it knows.
        listener.onSkuDetailsResponse(result(isReady() ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED, ""),
                Collections.emptyList());
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        // Always an empty history, while Play Billing returns the user's past purchases.
        listener.onPurchaseHistoryResponse(result(isReady() ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED, ""),
                Collections.emptyList());
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds without checks, while Play Billing's build() throws when no listener was set or
         * enablePendingPurchases was not called.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /**
     * The fixed prices (USD) the stand-in answers with. A one-time product costs 9.99. A subscription's
     * period comes from its id ("week", "month", "year"/"annual"; a month otherwise), and an id with
     * "trial" starts with a free 3-day phase.
     */
    static final class PriceTable {
        private PriceTable() {
        }

        static ProductDetails details(String productId, String productType) {
            if (ProductType.INAPP.equals(productType)) {
                return new ProductDetails(productId, productType,
                        new ProductDetails.OneTimePurchaseOfferDetails("$9.99", 9_990_000L, "USD"), null);
            }
            String id = productId.toLowerCase(java.util.Locale.ROOT);
            String period;
            long micros;
            if (id.contains("week")) {
                period = "P1W";
                micros = 4_990_000L;
            } else if (id.contains("year") || id.contains("annual")) {
                period = "P1Y";
                micros = 39_990_000L;
            } else {
                period = "P1M";
                micros = 9_990_000L;
            }
            List<ProductDetails.PricingPhase> phases = new ArrayList<>();
            if (id.contains("trial")) {
                phases.add(new ProductDetails.PricingPhase("Free", 0L, "USD", "P3D", ProductDetails.RecurrenceMode.FINITE_RECURRING));
            }
            phases.add(new ProductDetails.PricingPhase(String.format(java.util.Locale.US, "$%.2f", micros / 1_000_000.0), micros,
                    "USD", period, ProductDetails.RecurrenceMode.INFINITE_RECURRING));
            List<ProductDetails.SubscriptionOfferDetails> offers = new ArrayList<>();
            offers.add(new ProductDetails.SubscriptionOfferDetails(productId + ":offer",
                    new ProductDetails.PricingPhases(phases)));
            return new ProductDetails(productId, productType, null, offers);
        }
    }
}
