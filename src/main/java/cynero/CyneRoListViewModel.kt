/*
 * Loads every app once, when the view model is created, and exposes the outcome through uiState:
 * Loading first, then either Data holding the apps converted to AppModel, or Error. The fetch and
 * the conversion share one result chain, so an exception in either step ends in Error instead of
 * escaping the coroutine.
 */
package cynero

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.factories.AppModel
import junk.cache.GetAllAppsUseCase
import junk.cache.UpdateIgnoreListUseCase
import kotlinx.coroutines.launch
import mappers.toAppModel

class CyneRoListViewModel(
    private val application: Application,
    private val getAllApps: GetAllAppsUseCase,
    @JvmField val updateIgnoreList: UpdateIgnoreListUseCase
) : ViewModel() {

    sealed class UiState {
        object Loading : UiState()
        data class Error(val msg: String?) : UiState()
        data class Data(@JvmField val apps: List<AppModel>) : UiState()
    }

    @JvmField val uiState: MutableLiveData<UiState> = MutableLiveData()

    init {
        // Set synchronously before the coroutine starts, so an observer attached right after
        // construction sees Loading rather than no value.
        uiState.value = UiState.Loading
        viewModelScope.launch {
            // Error keeps the throwable's localizedMessage, which can be null, so msg is nullable.
            uiState.value = runCatching { getAllApps() }
                .mapCatching { apps -> apps.map { it.toAppModel(application.applicationContext) } }
                .fold(
                    onSuccess = { UiState.Data(apps = it) },
                    onFailure = { UiState.Error(msg = it.localizedMessage) }
                )
        }
    }
}
