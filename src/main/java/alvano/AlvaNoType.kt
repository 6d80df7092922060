package alvano

/**
 * The three limited-offer layouts, in the order AlvaNoFragment inflates them (A, B, C). The view
 * model picks one from the remote trial days.
 */
enum class AlvaNoType {
    NOMINAL,
    LIKE_SUBS,
    TIMER
}
