package achievements

/**
 * Read side of the achievements: per feature the steps made, the step of the next level and the
 * level reached, and the totals over all four.
 */
interface AchievementsUseCase {
    suspend fun getAchievementStatus(): AchievementStatus

    suspend fun getAchievementsCount(): Int

    suspend fun getAchievementsMaxCount(): Int

    suspend fun getAntivirusCount(): Int

    suspend fun getAntivirusNextLevel(): Int

    suspend fun getAntivirusAchievementLevel(): Int

    suspend fun getRamCount(): Int

    suspend fun getRamNextLevel(): Int

    suspend fun getRamAchievementLevel(): Int

    suspend fun getJunkCount(): Int

    suspend fun getJunkNextLevel(): Int

    suspend fun getJunkAchievementLevel(): Int

    suspend fun getVpnCount(): Int

    suspend fun getVpnNextLevel(): Int

    suspend fun getVpnAchievementLevel(): Int
}
