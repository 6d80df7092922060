package app.banner.pricescale

import billing.BillingProduct

/**
 * The view state with another product selected (selectSku is an enum code, 1 to 3).
 */
fun BannerPriceScaleViewModel.ViewState.copy(selectSku: Int): BannerPriceScaleViewModel.ViewState =
    BannerPriceScaleViewModel.ViewState.copy(this, null, null, null, selectSku, 7)

/**
 * The view state with other products: weekly on the left, monthly the middle (premium) one,
 * yearly on the right.
 */
fun BannerPriceScaleViewModel.ViewState.copy(
    productWeekly: BillingProduct? = skuLeft,
    productMonthly: BillingProduct? = skuPremium,
    productYearly: BillingProduct? = skuRight,
): BannerPriceScaleViewModel.ViewState =
    BannerPriceScaleViewModel.ViewState.copy(this, productMonthly, productWeekly, productYearly, 0, 8)
