package billing

/**
 * What a billing snapshot means for an open paywall: a verified purchase closes it as bought, a
 * purchase restored through a purchase SDK closes it as restored.
 */
sealed class PurchaseState {
    object Purchased : PurchaseState()
    object Restored : PurchaseState()
}

/**
 * Purchased once the snapshot holds a verified purchase, null before.
 */
val BillingState.purchaseState: PurchaseState?
    get() = if (hasPurchases()) PurchaseState.Purchased else null
