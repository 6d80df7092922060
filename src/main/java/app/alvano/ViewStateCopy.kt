package app.alvano

import billing.BillingProduct

/**
 * The limited offer's state with another product, keeping the time shown and the subscription flag.
 */
fun AlvaNoViewModel.ViewState.copy(
    product: BillingProduct? = billingProduct,
): AlvaNoViewModel.ViewState = AlvaNoViewModel.ViewState.copy(this, currentTime, product, 3)
