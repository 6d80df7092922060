/*
 * Loads four achievement levels from the use case once, when the view model is created, and
 * publishes them together as one view state. Until that coroutine finishes, observers see the
 * default state, where every level is Event(0).
 */
package achievements.presentation

import achievements.AchievementsUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.Event
import kotlinx.coroutines.launch

internal class AllAchievementsViewModel(private val achievementsUseCase: AchievementsUseCase) : ViewModel() {

    /**
     * Backing copy of the last published state; it is replaced whole and never changed in place.
     */
    private var _viewState = ViewState()

    @JvmField val viewStateLiveData: LiveData<ViewState> = MutableLiveData<ViewState>().apply { value = _viewState }

    init {
        viewModelScope.launch {
            val antivirusAchievementLevel = Event(achievementsUseCase.getAntivirusAchievementLevel())
            val ramAchievementLevel = Event(achievementsUseCase.getRamAchievementLevel())
            val junkAchievementLevel = Event(achievementsUseCase.getJunkAchievementLevel())
            val vpnAchievementLevel = Event(achievementsUseCase.getVpnAchievementLevel())

            // Built only after all four calls return, so observers never see a partly filled
            // state.
            _viewState = ViewState(
                antivirusAchievementLevel,
                ramAchievementLevel,
                junkAchievementLevel,
                vpnAchievementLevel,
            )
            (viewStateLiveData as MutableLiveData).value = _viewState
        }
    }

    data class ViewState(
        val antivirusAchievementLevel: Event<Int> = Event(0),
        val ramAchievementLevel: Event<Int> = Event(0),
        val junkAchievementLevel: Event<Int> = Event(0),
        val vpnAchievementLevel: Event<Int> = Event(0),
    )
}
