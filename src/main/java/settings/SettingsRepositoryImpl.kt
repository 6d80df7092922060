/*
 * Implements SettingsRepository without adding or overriding any members.
 */
package settings

import domain.SettingsRepository

class SettingsRepositoryImpl : SettingsRepository
