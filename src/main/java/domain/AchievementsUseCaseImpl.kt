/*
 * Answers the achievement screen's queries by reading an AchievementTracker. Each count,
 * next-level and level getter returns one tracker property for antivirus, RAM boost, junk clean or
 * VPN. Nothing is cached, so each call reads the tracker's current value. The status is fixed at
 * NEWBIE whatever the progress.
 */
package domain

import achievements.AchievementStatus
import achievements.AchievementTracker
import achievements.AchievementsUseCase

class AchievementsUseCaseImpl(
    private val tracker: AchievementTracker
) : AchievementsUseCase {

    override suspend fun getAchievementStatus(): AchievementStatus = AchievementStatus.NEWBIE

    /**
     * The levels reached, summed over the four achievements.
     */
    override suspend fun getAchievementsCount(): Int =
        tracker.antivirusLevel + tracker.ramBoostLevel + tracker.junkCleanLevel + tracker.vpnLevel

    /**
     * Four achievements of five levels each.
     */
    override suspend fun getAchievementsMaxCount(): Int = ACHIEVEMENTS * MAX_LEVEL

    /**
     * Each feature has a trio of getters: progress, next threshold and level. Each trio maps
     * straight to tracker properties, for example getJunkNextLevel to junkNextThreshold.
     */
    override suspend fun getAntivirusCount(): Int = tracker.antivirusProgress

    override suspend fun getAntivirusNextLevel(): Int = tracker.antivirusNextThreshold

    override suspend fun getAntivirusAchievementLevel(): Int = tracker.antivirusLevel

    override suspend fun getRamCount(): Int = tracker.ramBoostProgress

    override suspend fun getRamNextLevel(): Int = tracker.ramBoostNextThreshold

    override suspend fun getRamAchievementLevel(): Int = tracker.ramBoostLevel

    override suspend fun getJunkCount(): Int = tracker.junkCleanProgress

    override suspend fun getJunkNextLevel(): Int = tracker.junkNextThreshold

    override suspend fun getJunkAchievementLevel(): Int = tracker.junkCleanLevel

    override suspend fun getVpnCount(): Int = tracker.vpnProgress

    override suspend fun getVpnNextLevel(): Int = tracker.vpnNextThreshold

    override suspend fun getVpnAchievementLevel(): Int = tracker.vpnLevel

    private companion object {
        /**
         * getAchievementsMaxCount gives 4 × 5 = 20. These constants must stay in step with the
         * four levels summed in getAchievementsCount: summing a fifth level without raising
         * ACHIEVEMENTS would let the count pass the maximum.
         */
        const val ACHIEVEMENTS = 4
        const val MAX_LEVEL = 5
    }
}
