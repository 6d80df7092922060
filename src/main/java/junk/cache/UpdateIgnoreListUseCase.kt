package junk.cache

/**
 * Replaces the set of packages the cache cleaner leaves alone.
 */
interface UpdateIgnoreListUseCase {
    operator fun invoke(packages: List<String>)
}
