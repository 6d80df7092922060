package alvano

/**
 * The three limited-offer layouts, in the order AlvaNoFragment inflates them (A, B, C). The view
 * model picks one from the remote trial days: none gives the timer offer (layout A, the only one
 * with a countdown), one day the subscription-like offer, more days the subscribe offer.
 */
enum class AlvaNoType {
    TIMER,
    LIKE_SUBS,
    SUBSCRIBE
}
