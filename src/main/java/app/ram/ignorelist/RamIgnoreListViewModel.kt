/*
 * Loads the app list once on creation and publishes a loading, data or error state through
 * LiveData, converting each AppInfo with the injected mapper.
 */
package app.ram.ignorelist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.AppInfo
import app.model2.Converter
import kotlinx.coroutines.launch
import ram.usecase.GetAppsUseCase
import ram.usecase.UpdateIgnoreListUseCase

class RamIgnoreListViewModel(
    private val getApps: GetAppsUseCase,
    private val updateIgnoreList: UpdateIgnoreListUseCase,
    private val mapper: Converter<AppInfo, AppModel>,
) : ViewModel() {
    @JvmField
    val uiState = MutableLiveData<UiState>()

    /** The fragment's Done item saves the ticked apps through it. */
    @JvmField
    val updateIgnoreListUseCase: UpdateIgnoreListUseCase = updateIgnoreList

    init {
        // This is set synchronously, so observers see Loading before the coroutine finishes.
        uiState.value = UiState.Loading
        viewModelScope.launch {
            // Only exceptions thrown by getApps become Error, whose localized message may be null;
            // a mapper failure inside onSuccess escapes the fold.
            val state: UiState = runCatching { getApps() }.fold(
                onSuccess = { apps -> UiState.Data(apps.map { mapper.convert(it) }) },
                onFailure = { UiState.Error(it.localizedMessage) }
            )
            // viewModelScope runs on the main thread, so assigning value directly is allowed.
            uiState.value = state
        }
    }

    sealed class UiState {
        object Loading : UiState()
        data class Data(val data: List<AppModel>) : UiState()
        data class Error(val msg: String?) : UiState()
    }
}
