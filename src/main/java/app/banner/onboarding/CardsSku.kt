package app.banner.onboarding

/**
 * The card picked on the three-cards paywall.
 */
enum class CardsSku {
    ONE,
    TWO,
    THREE,
}
