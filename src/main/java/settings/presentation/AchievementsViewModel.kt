/*
 * Loads achievement progress once, when the view model is created, and publishes it to observers
 * as one immutable snapshot. The init block starts a coroutine in viewModelScope, reads each
 * figure from the use case into a copy of the held ViewState, and then pushes that copy through
 * the LiveData. Until that finishes, observers see the default state: NEWBIE status and zero
 * counts.
 */
package settings.presentation

import achievements.AchievementStatus
import achievements.AchievementsUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AchievementsViewModel(
    achievementsUseCase : AchievementsUseCase
) : ViewModel() {

    private var state = ViewState()
    /**
     * Exposed as read-only LiveData but backed by a MutableLiveData seeded with the default state,
     * so an observer that attaches before loading finishes gets the zero values at once.
     */
    val stateLiveData: LiveData<ViewState> = MutableLiveData<ViewState>().apply { value = state }

    init {
        viewModelScope.launch {
            // All getters run before the single assignment, so observers never see a partly filled
            // state; viewModelScope runs on the main dispatcher, which setting value requires.
            state = state.copy(
                achievementStatus = achievementsUseCase.getAchievementStatus(),

                achievementsCount = achievementsUseCase.getAchievementsCount(),
                achievementsMaxCount = achievementsUseCase.getAchievementsMaxCount(),

                antivirusCount = achievementsUseCase.getAntivirusCount(),
                antivirusNextLevel = achievementsUseCase.getAntivirusNextLevel(),
                antivirusAchievementLevel = achievementsUseCase.getAntivirusAchievementLevel(),

                ramCount = achievementsUseCase.getRamCount(),
                ramNextLevel = achievementsUseCase.getRamNextLevel(),
                ramAchievementLevel = achievementsUseCase.getRamAchievementLevel(),

                junkCount = achievementsUseCase.getJunkCount(),
                junkNextLevel = achievementsUseCase.getJunkNextLevel(),
                junkAchievementLevel = achievementsUseCase.getJunkAchievementLevel(),

                vpnCount = achievementsUseCase.getVpnCount(),
                vpnNextLevel = achievementsUseCase.getVpnNextLevel(),
                vpnAchievementLevel = achievementsUseCase.getVpnAchievementLevel(),
            )
            (stateLiveData as MutableLiveData<ViewState>).value = state
        }
    }

    /**
     * Each category has its own count, next level and achievement level.
     */
    data class ViewState(
        val achievementStatus: AchievementStatus = AchievementStatus.NEWBIE,

        val achievementsCount: Int = 0,
        val achievementsMaxCount: Int = 0,

        val antivirusCount: Int = 0,
        val antivirusNextLevel: Int = 0,
        val antivirusAchievementLevel: Int = 0,

        val ramCount: Int = 0,
        val ramNextLevel: Int = 0,
        val ramAchievementLevel: Int = 0,

        val junkCount: Int = 0,
        val junkNextLevel: Int = 0,
        val junkAchievementLevel: Int = 0,

        val vpnCount: Int = 0,
        val vpnNextLevel: Int = 0,
        val vpnAchievementLevel: Int = 0,
    )
}
