package cache

import app.data.AppSelectionStore
import junk.cache.UpdateIgnoreListUseCase

class AppSelectionUseCaseImpl(
    private val prefs: AppSelectionStore
) : UpdateIgnoreListUseCase {

    /**
     * The stored set is replaced as a whole, so packages left out of the list leave the ignore list.
     */
    override fun invoke(packages: List<String>) {
        prefs.setPackages(packages.toSet())
    }
}
