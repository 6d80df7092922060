package app.banner

import billing.BillingProduct

/**
 * The toggler's view state with other products, keeping the premium activation.
 */
fun TogglerViewModel.ViewState.copy(
    skuPremium: BillingProduct? = this.skuPremium,
    skuStandard: BillingProduct? = this.skuStandard,
): TogglerViewModel.ViewState = TogglerViewModel.ViewState.copy(this, premiumActivation, skuPremium, skuStandard, 1)
