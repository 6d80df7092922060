package app.banner.onboarding2

/**
 * The product picked on the white cards-with-reviews paywall: the first, second or third card.
 */
enum class SelectProduct {
    MIN,
    BETWEEN,
    MAX,
}
