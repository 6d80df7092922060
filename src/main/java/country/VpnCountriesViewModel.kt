/*
 * This view model holds the countries screen's state. On creation it loads the server configs on
 * the IO dispatcher and maps each one to a CountryModel, giving Data, or Error when loading
 * throws. Each state and action sits in a plain field and is mirrored to LiveData.
 */
package country

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import app.vpn.catalog.VpnServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import servers.Supplier

internal class VpnCountriesViewModel(
    val configsUseCase: Supplier<List<VpnServer>>,
) : ViewModel() {
    var action: ActionState? = null
    @JvmField
    val actionEvents = LiveEvent<ActionState?>().apply {
        // Observers start from a null action.
        value = action
    }
    var state: ViewState = ViewState.Idle
    @JvmField
    val stateLiveData = MutableLiveData<ViewState>().apply {
        value = state
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // runCatching turns a throwing supplier into Error carrying its throwable instead of
            // failing the coroutine.
            val result = runCatching { configsUseCase() }
            state = result.getOrNull()
                ?.map { CountryModel(it.countryCode, it.countryNameResId, it.countryFlagResId, it.selected) }
                ?.let {
                    ViewState.Data(it)
                }
                ?: ViewState.Error(result.exceptionOrNull())
            // postValue is needed because this runs off the main thread.
            stateLiveData.postValue(state)
        }
    }

    sealed class ViewState {
        object Idle : ViewState()
        data class Data(val countries: List<CountryModel> = emptyList()) : ViewState()
        data class Error(val thr: Throwable?) : ViewState()
    }

    sealed class ActionState {
        class ShowCountry(
            @JvmField val country: VpnServer,
        ) : ActionState()
    }

}
