package app.banner.reviews

/**
 * The product picked on the cards-with-reviews paywall: the first, second or third card.
 */
enum class ActionState {
    PRODUCT_ONE,
    PRODUCT_TWO,
    PRODUCT_THREE,
}
