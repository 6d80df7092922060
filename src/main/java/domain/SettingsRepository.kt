package domain

/**
 * The settings screen's repository, registered as a single in the app module.
 */
interface SettingsRepository
