package app.banner.pricescale

/**
 * The view state with another product selected (selectSku is an enum code, 1 to 3).
 */
fun BannerPriceScaleViewModel.ViewState.copy(selectSku: Int): BannerPriceScaleViewModel.ViewState =
    BannerPriceScaleViewModel.ViewState.copy(this, null, null, null, selectSku, 7)
