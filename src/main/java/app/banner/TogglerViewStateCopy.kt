package app.banner

import billing.BillingProduct

/**
 * The toggler's view state with other products or another premium activation.
 */
fun TogglerViewModel.ViewState.copy(
    skuPremium: BillingProduct? = this.skuPremium,
    skuStandard: BillingProduct? = this.skuStandard,
    premiumActivation: Boolean = this.premiumActivation,
): TogglerViewModel.ViewState = TogglerViewModel.ViewState(premiumActivation, skuPremium, skuStandard)
