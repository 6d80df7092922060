package billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.ixlaro.billing.Response

/**
 * A new snapshot with the given fields replaced; the product map and purchase list are shared,
 * not copied.
 */
fun BillingState.copy(
    products: Map<String, ProductDetails> = this.products,
    currentPurchases: List<Purchase> = this.currentPurchases,
    billingResp: Response = this.billingResp,
    isReadyBillingTools: Boolean = this.isReadyBillingTools,
): BillingState = BillingState(products, currentPurchases, billingResp, isReadyBillingTools)

/** The same snapshot with only the billing tools' readiness replaced. */
fun BillingState.copy(isBillingAvailable: Boolean): BillingState = copy(isReadyBillingTools = isBillingAvailable)
