<<<<<<< ours
package ram.usecase

import apps.IgnoreListStore

/**
 * Replaces the RAM ignore list with the given packages; an empty list clears it.
 */
class FilterAppsUseCase(
    private val prefs: IgnoreListStore
) : UpdateIgnoreListUseCase {
    override operator fun invoke(packages: List<String>) {
        prefs.setIgnoreList(packages.toSet())
    }
}
||||||| base
=======
package ram.usecase

import apps.IgnoreListStore

/**
 * Saves the packages ticked on the RAM ignore list.
 */
class FilterAppsUseCase(
    private val prefs: IgnoreListStore
) : UpdateIgnoreListUseCase {
    override fun invoke(packages: List<String>) {
        prefs.setIgnoreList(packages.toSet())
    }
}
>>>>>>> theirs
