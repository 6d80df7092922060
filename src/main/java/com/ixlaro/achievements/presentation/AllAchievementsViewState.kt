package com.ixlaro.achievements.presentation

/**
 * The states under which the All achievements screen opens the dialog of one achievement level.
 */
sealed class AllAchievementsViewState {
    class HighlightAntivirus(@JvmField val antivirusCount: Int) : AllAchievementsViewState()

    class HighlightJunk(@JvmField val junkCount: Int) : AllAchievementsViewState()

    class HighlightVpn(@JvmField val vpnCount: Int) : AllAchievementsViewState()
}
