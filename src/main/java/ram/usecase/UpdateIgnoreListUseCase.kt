package ram.usecase

/**
 * Replaces the set of packages the RAM booster leaves alone.
 */
interface UpdateIgnoreListUseCase {
    operator fun invoke(packages: List<String>)
}
