package mapping

/**
 * The ordinal of an enum that the shrinker compiled to an int code (n for ordinal n - 1), as the
 * screens' dispatchers read it: selectSku.ordinal.
 */
val Int.ordinal: Int
    get() = ActionStateMapper.ordinal(this)
