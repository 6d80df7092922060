package app.banner.cards

/**
 * The card picked on the cards-with-bullets paywall: top is the left product, middle the premium
 * one, bottom the right one.
 */
enum class SkuCard {
    CARD_TOP,
    CARD_MIDDLE,
    CARD_BOTTOM,
}
