package billing2

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase
import com.ixlaro.billing.internal.BillingImpl
import billingutils.toResponse

/**
 * Acknowledges every purchase in the list that is not acknowledged yet.
 *
 * If at least one purchase was acknowledged, every provider is restored
 * with the given tag and the last placement is cleared.
 */
internal suspend fun acknowledgePurchases(
    purchases: List<Purchase>,
    impl: BillingImpl,
    tag: String?
) {
    var hasAck = false
    
    // Acknowledge all un-acknowledged purchases
    for (p in purchases) {
        // Already-acknowledged purchases are skipped and never set hasAck, so a list holding only
        // those restores nothing.
        if (!p.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(p.purchaseToken)
                .build()
            
            // Call the acknowledgePurchase suspension extension
            val result = impl.billingClient!!.acknowledgePurchase(params)
            val response = result.toResponse()
            
            // Only a successful acknowledgement counts; a failed one is passed over and the loop
            // continues.
            if (response.isOk()) {
                hasAck = true
            }
            response.toString()
        }
    }
    
    // Restore the providers if at least one purchase was acknowledged
    if (hasAck) {
        // Runs once after the loop, however many purchases succeeded.
        impl.providers.forEach {
            it.restore(tag)
        }
        impl.lastPlacement = null
    }
}
