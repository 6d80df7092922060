package app.ads

import app.di3.AdHost
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Runs the given action once the Mobile Ads SDK reports it is initialised.
 */
class InitializationListener(private val onComplete: () -> Unit) : OnInitializationCompleteListener {

    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        onComplete()
    }
}

/**
 * Starts the native ad request once the SDK is ready; load() itself skips it when ad-free or
 * when an ad is already cached or in flight.
 */
class ApiKeyProvider(private val adManager: AdHost) : () -> Unit {

    override fun invoke() {
        adManager.load()
    }
}
