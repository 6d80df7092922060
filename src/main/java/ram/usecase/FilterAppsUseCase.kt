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
