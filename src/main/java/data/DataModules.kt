package data

import app.antivirus.AntivirusRepositoryImpl
import app.antivirus.AntivirusSource
import app.cleaner.apps.AppsManagerImpl
import apps.AppsManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Repositories over the features' results that the home screen reads.
 */
object DataModules {
    @JvmField
    val module = module {
        single<AntivirusSource> { AntivirusRepositoryImpl(get()) }
        single<AppsManager> { AppsManagerImpl(androidContext()) }
    }
}
