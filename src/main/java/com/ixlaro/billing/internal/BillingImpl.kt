/*
 * Wraps the Play Billing client: it connects, loads product details and owned purchases, launches
 * purchase flows and passes results to registered listeners. Every result is folded into a
 * BillingState, which setState stores in the field and posts to a LiveData. A connection that sets
 * up OK triggers the product and purchase queries; those queries, and purchase updates, keep only
 * purchases whose RSA signature checks out and hand them to acknowledgePurchases. A country in
 * restrictedCountries blocks connecting, listener changes and resume refreshes. Product and
 * purchase queries are throttled by timestamps that reset to zero when a query fails, so the next
 * call retries.
 */
package com.ixlaro.billing.internal

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billing.BillingProduct
import billing.BillingService
import billing.BillingService.EntryPoint
import billing.BillingService.PaywallLayout
import billing.BillingState
import billing3.BillingController
import billing3.CaltaliaManager as CaltaliaManager
import billing2.acknowledgePurchases
import billing.copy
import billingutils.isSuccessful
import billingutils.restrictedCountries
import billingutils.toResponse
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.ixlaro.billing.BillingNonFatalException
import com.ixlaro.billing.Response
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.di.NamedItem
import remoteconfig.RemoteConfigSettings
import remoteconfig.RemoteConfigSettings.BannerStyle
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import achievements.presentation.ObserverDispatcher

internal class BillingImpl(
    private val context: Context,
    private val encodedRsaPublicKey: String,
    internal val providers: List<BillingController>,
    private val geo: NamedItem,
    defaultProductIds: List<String>,
    private val analytics: AnalyticsTracker,
    private val remoteConfig: RemoteConfigSettings,
) : BillingService, PurchasesUpdatedListener, BillingClientStateListener,
    DefaultLifecycleObserver {

    /**
     * SupervisorJob keeps one failed query or acknowledge coroutine from cancelling the others in
     * this scope; work runs on the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Plain list called from onPurchasesUpdated; it is cleared when the country becomes blocked.
     */
    private val listeners = arrayListOf<(Response, String?) -> Unit>()

    /**
     * Ids containing "inapp" are queried as INAPP products and all others as SUBS in
     * requestProducts.
     */
    private val productIds = defaultProductIds.toMutableSet()
    /**
     * Set by a successful purchase launch and passed to acknowledgePurchases when the purchase
     * update arrives.
     */
    internal var lastPlacement: String? = null

    /**
     * Holds the latest state at once, while the LiveData copy is delivered later through
     * postValue.
     */
    internal var state = BillingState()
        private set

    private val stateLiveData: LiveData<BillingState> = MutableLiveData(state)

    @Volatile
    internal var billingClient: BillingClient? = null

    @Volatile
    private var lastProductsRequestTime = 0L

    @Volatile
    private var lastPurchasesRequestTime = 0L

    init {
        // Each change to the enabled flag re-checks the country block, which may drop all
        // listeners.
        remoteConfig.enabled.observeForever { onConfigCloseChange() }
        findProvider().subscriptionState().observeForever {
            analytics.trackEvent("subscription_type", it.toString())
        }
        // The paywall SDK's paywalls loaded: the billing tools are ready (canPurchase).
        findProvider().subscriptionState().observeForever(ObserverDispatcher(this, 18))
        // Runs after the observers are attached, so the first connection result lands on an
        // instance that is already observed.
        internalSetupConnect()
    }

    override fun isReady(): Boolean
        = !isCountryBlocked()

    override fun getStates(): LiveData<BillingState> = stateLiveData

    override fun connect() {
        internalSetupConnect()
    }

    override fun disconnect() {
        billingClient?.endConnection()
    }

    override fun addListener(listener: (Response, String?) -> Unit) {
        if (isCountryBlocked()) return

        listeners.add(listener)
    }

    override fun purchase(activity: Activity, product: BillingProduct, entryPoint: EntryPoint?): Response {
        Log.i("BillingImpl",
            "buy start: productId=${product.productId}, " +
                "connectionState=$connectionState, " +
                "isReady=$readyState"
        )
        // Details must already be loaded by requestProducts, otherwise the !! throws for an
        // unknown productId.
        val productDetails = state.products[product.productId]!!
        val productDetailsParam = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)

        // type 2 is a subscription, which needs an offer token
        if (product.type == 2) {
            // Only the first subscription offer's token is used; a subscription with no offers
            // fails the !! below.
            val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken
            productDetailsParam.setOfferToken(offerToken!!)
        }

        val productDetailsParams = productDetailsParam.build()
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .build()

        val responseCode = billingClient!!
            .launchBillingFlow(activity, billingFlowParams)
            .toResponse()

        Log.i("BillingImpl",
            "buy after launchBillingFlow: connectionState=$connectionState, " +
                "isReady=$readyState, " +
                "code=${responseCode.code}, " +
                "msg=${responseCode.errorMsg}"
        )

        // A disconnected result starts a reconnect but still returns the failure, so the caller
        // must retry the purchase itself.
        if (responseCode.isDisconnected()) {
            internalSetupConnect()
        }

        if (responseCode.isOtherError()) {
            Log.w("BillingImpl", BillingNonFatalException(responseCode.code, responseCode.errorMsg))
        }

        // Stored only for launches that succeed, so a failed launch keeps the earlier placement.
        if (responseCode.isOk()) lastPlacement = entryPoint?.name?.lowercase()
        return responseCode
    }

    override fun getProducts(banner: PaywallLayout, entryPoint: EntryPoint?): List<BillingProduct> {
        // The entry point's ids from the provider come first; with no entry point, or when the
        // provider returns null, the remote banner config for this layout is used.
        val productIds = if (entryPoint != null) {
            findProvider().getProductIds(entryPoint.name.lowercase())
        } else {
            null
        } ?: remoteConfig.banners?.getProductIds(BannerStyle.valueOf(banner.name))

        // Ids with no loaded details are dropped, so the list may be shorter than the configured
        // ids or empty.
        return productIds?.mapNotNull(state::findProduct)
            ?: emptyList()
    }

    private val connectionState: Int
        get() = billingClient?.connectionState ?: -1

    private fun setState(newState: BillingState) {
        (stateLiveData as MutableLiveData<BillingState>).postValue(newState)
        state = newState
    }

    internal fun updateState(newState: BillingState) = setState(newState)

    // -1 without a client, otherwise 1 when ready and 0 when not
    private val readyState: Int
        get() = if (billingClient == null) -1 else if (billingClient!!.isReady) 1 else 0

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.toResponse()
        Log.i("BillingImpl",
            "onBillingSetupFinished: " +
                "connectionState=${connectionState}, " +
                "isReady=${readyState}, " +
                "code=${responseCode.code}, " +
                "msg=${responseCode.errorMsg}"
        )
        // The state records every setup result, including failures, so observers can see why
        // billing is unavailable.
        setState(state.copy(billingResp = responseCode))

        // Products and purchases are loaded only after a successful setup, because both queries
        // use the same billingClient.
        if (responseCode.isOk()) {
            requestProducts()
            requestCurrentPurchases()
            analytics.track(AnalyticsEvents.billingReady)
        }
    }

    override fun onBillingServiceDisconnected() {
        // Only the state changes here; reconnecting waits for connect(), a purchase attempt or a
        // later setup call.
        val responseCode = Response(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "onBillingServiceDisconnected")
        setState(state.copy(billingResp = responseCode))

        Log.i("BillingImpl",
            "onBillingServiceDisconnected: " +
                    "connectionState=${connectionState}, " +
                    "isReady=${readyState}"
        )
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val purchasesSize = purchases?.size
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        var responseToNotify: Response? = billingResult.toResponse()
        var productId: String? = null

        // Purchases that fail signature checks are dropped before anything else sees them.
        val checkedPurchases = purchases?.filter { verifySignature(it, encodedRsaPublicKey) }
        Log.i("BillingImpl",
            "onPurchasesUpdated: " +
                "connectionState=${connectionState}, " +
                "isReady=${readyState}, " +
                "code=${responseToNotify!!.code}, " +
                "msg=${responseToNotify!!.errorMsg}, " +
                "purchase size=$purchasesSize, " +
                "checkedPurchases size=${checkedPurchases?.size}"
        )

        if (responseToNotify!!.isOk()) {
            // An OK result with no verified purchases is reported to listeners as error 101, not
            // as success.
            if (checkedPurchases.isNullOrEmpty()) {
                val error = Response(101, "Purchase verify failed")
                Log.w("BillingImpl", BillingNonFatalException(error.code, error.errorMsg))
                responseToNotify = error
            } else {
                // Verified purchases are added to the current list in place; copy() then gives the
                // LiveData a new object to post.
                state.currentPurchases.addAll(checkedPurchases)
                setState(state.copy())
                scope.launch { acknowledgePurchases(checkedPurchases, this@BillingImpl, lastPlacement) }
            }
        } else if (responseToNotify.isOtherError()) {
            Log.w("BillingImpl", BillingNonFatalException(responseToNotify.code, responseToNotify.errorMsg))
        } else {
            // Results that are neither OK nor classed as other errors are not passed to listeners
            // at all.
            responseToNotify = null
        }

        if (responseToNotify != null) {
            // Listeners receive only the first product id of the first verified purchase, or null
            // when none passed.
            productId = checkedPurchases?.map { it.products }?.flatten()?.firstOrNull()
            listeners.forEach { listener ->
                listener(responseToNotify, productId)
            }
        }
    }

    private fun isCountryBlocked(): Boolean {
        val cc = geo.name

        // Uses the geo name as given, compared directly against restrictedCountries.
        return restrictedCountries.contains(cc)
    }

    private fun onConfigCloseChange() {
        if (isCountryBlocked()) {
            listeners.clear()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        if (isCountryBlocked()) return

        // Purchases are refreshed on resume only with a ready client, and the 30-second throttle
        // may still skip the query.
        if (billingClient?.isReady == true) {
            requestCurrentPurchases()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) = Unit

    override fun getLayoutFor(entryPoint: EntryPoint): PaywallLayout {
        val name = entryPoint.name.lowercase()
        // The provider's variation for the entry point wins; otherwise the remote banner style
        // name is used.
        val s = findProvider().findVariationName(name) ?: remoteConfig.bannerStyle.name
        return try {
            PaywallLayout.valueOf(s.uppercase())
        } catch (e: IllegalArgumentException) {
            // Any name that does not match a PaywallLayout constant after upper-casing falls back
            // to this layout.
            PaywallLayout.CARDS_REVIEWS_BG
        }
    }

    private fun findProvider(): CaltaliaManager {
        // Throws unless the providers list contains a CaltaliaManager.
        return providers.find { it is CaltaliaManager }!! as CaltaliaManager
    }

    private fun requestProducts(force: Boolean = false) {
        // Skipped only when products are loaded, the last request was under 300,000 ms (5 minutes)
        // ago, and force is false; for example, a call 200,000 ms after a successful load returns
        // at once.
        if (state.canPurchase() && System.currentTimeMillis() - lastProductsRequestTime < 300_000 && !force) {
            return
        }
        // The time is set before launching, so a second call during the query is throttled too.
        lastProductsRequestTime = System.currentTimeMillis()
        scope.launch {
            // The INAPP and SUBS queries run at the same time and are awaited together.
            val inAppResult = async {
                val inAppItemList = productIds.filter { it.contains("inapp") }
                    .map {
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(it)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    }

                billingClient!!.queryProductDetails(
                    QueryProductDetailsParams.newBuilder()
                        .setProductList(inAppItemList)
                        .build()
                )
            }

            val subsResult = async {
                val subsItemList = productIds.filter { !it.contains("inapp") }
                    .map {
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(it)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    }

                billingClient!!.queryProductDetails(
                    QueryProductDetailsParams.newBuilder()
                        .setProductList(subsItemList)
                        .build()
                )
            }

            val inAppPrices = inAppResult.await()
            val subsPrices = subsResult.await()
            val productList = arrayListOf<ProductDetails>()
                .apply {
                    addAll(inAppPrices.productDetailsList.orEmpty())
                    addAll(subsPrices.productDetailsList.orEmpty())
                }.onEach { state.products[it.productId] = it }

            setState(state.copy())

            // If either query failed, the time resets to 0 and the next call queries again instead
            // of waiting 5 minutes.
            lastProductsRequestTime = if (inAppPrices.billingResult.isSuccessful
                && subsPrices.billingResult.isSuccessful)
                System.currentTimeMillis()
            else 0L

            if (productList.isNotEmpty()) analytics.track(AnalyticsEvents.productsReady)

            Log.i("BillingImpl","requestProducts completed: isLoadedProducts=${state.canPurchase()}")
        }
    }

    private fun requestCurrentPurchases() {
        // A purchase query runs at most once every 30,000 ms, whether or not purchases are already
        // known.
        if (System.currentTimeMillis() - lastPurchasesRequestTime < 30_000) {
            return
        }
        lastPurchasesRequestTime = System.currentTimeMillis()

        scope.launch {
            val subsDeferred = async {
                billingClient!!.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            }

            val inAppDeferred = async {
                billingClient!!.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            }

            val subsResult = subsDeferred.await()
            val inAppResult = inAppDeferred.await()
            // Only purchases with a valid signature are kept from either product type.
            val subs = subsResult.purchasesList.filter { verifySignature(it, encodedRsaPublicKey) }
            val inApp = inAppResult.purchasesList.filter { verifySignature(it, encodedRsaPublicKey) }

            val purchases = arrayListOf<Purchase>().apply {
                addAll(subs)
                addAll(inApp)
            }
            // Acknowledging runs in its own coroutine, so the state update below does not wait for
            // it.
            scope.launch { acknowledgePurchases(purchases, this@BillingImpl, null) }
            if (purchases.isNotEmpty()) {
                findProvider().refresh()
            }

            // The query result replaces the whole purchase list, dropping any entries
            // onPurchasesUpdated had added.
            setState(state.copy(currentPurchases = purchases))
            // A failed query resets the time to 0 so the next call (on resume, say) retries at
            // once.
            lastPurchasesRequestTime = if (
                subsResult.billingResult.isSuccessful
                && inAppResult.billingResult.isSuccessful
            ) System.currentTimeMillis() else 0L

            Log.i("BillingImpl","requestCurrentPurchases completed: isPaidUser=${state.hasPurchases()}")
        }
    }

    override fun onStart(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) = Unit

    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onCreate(owner: LifecycleOwner) = Unit

    private fun verifySignature(purchase: Purchase, base64PublicKey: String): Boolean {
        val signedData = purchase.originalJson
        val signature = purchase.signature
        // An empty key, purchase JSON or signature counts as not verified.
        if (TextUtils.isEmpty(base64PublicKey)
            || TextUtils.isEmpty(signedData)
            || TextUtils.isEmpty(signature)
        ) {
            return false
        }

        // Checks a SHA1withRSA signature over the UTF-8 bytes of originalJson, using a Base64
        // X.509 public key; any decode or crypto exception yields false.
        return try {
            val key = KeyFactory.getInstance("RSA")
                .generatePublic(
                    X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT))
                )
            val signatureBytes = Base64.decode(signature, Base64.DEFAULT)
            val sig = Signature.getInstance("SHA1withRSA")
            sig.initVerify(key)
            sig.update(signedData.toByteArray(Charsets.UTF_8))
            sig.verify(signatureBytes)
        } catch (e: Exception) {
            false
        }
    }

    override fun removeListener(listener: (Response, String?) -> Unit) {
        if (isCountryBlocked()) return

        listeners.remove(listener)
    }

    private fun internalSetupConnect() {
        // A blocked country never creates a client, so billingClient stays null.
        if (isCountryBlocked()) return

        // A new client is built only when there is none or the old one is CLOSED, since a closed
        // client cannot reconnect.
        if (billingClient == null
            || billingClient!!.connectionState == BillingClient.ConnectionState.CLOSED
        ) {
            billingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build()
        }
        // Connection is started only from DISCONNECTED, so a client already connecting or
        // connected is left as it is.
        if (billingClient!!.connectionState == BillingClient.ConnectionState.DISCONNECTED) {
            Log.i("BillingImpl",
                "internalSetupConnect startConnection: " +
                    "connectionState=${connectionState}, isReady=${readyState}")
            val client = billingClient!!
            client.startConnection(this)
        }
    }
}
