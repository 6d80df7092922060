package banner.scroll

import billing.BillingProduct

/**
 * The long-scroll paywall's state with another offered product.
 */
fun LongScrollViewModel.ViewState.copy(
    extendedOffer: BillingProduct? = product,
): LongScrollViewModel.ViewState = LongScrollViewModel.ViewState(extendedOffer)
