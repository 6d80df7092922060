package app.home

import android.content.Context
import app.antivirus.AntivirusEntity
import app.antivirus.AntivirusSource
import app.settings.PreferenceStore
import billing.BillingService
import ram.usecase.GetAppsUseCase
import remoteconfig.RemoteConfigSettings
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The home screen's stored flags: launch count, offer times and the agreement from the common
 * preferences; whether premium has been recorded in its own file.
 */
class HomeSettings(context: Context, private val prefs: PreferenceStore) {

    private val store = context.getSharedPreferences("com.ixlaro.home", Context.MODE_PRIVATE)

    fun getLaunchCount(): Int = prefs.getAppLaunchCount()

    // When the limited offer was first shown; 0 while never shown.
    fun getOfferShownTime(): Long = prefs.getOfferStartTime()

    // When the VPN limited offer was first shown; 0 while never shown.
    fun getOfferTime(): Long = prefs.getVpnOfferStartTime()

    fun isAgreed(): Boolean = prefs.isAgreed()

    fun isPremiumStored(): Boolean = store.getBoolean(PREMIUM, false)

    fun setPremiumStored(value: Boolean) = store.edit().putBoolean(PREMIUM, value).apply()

    fun setPremium(value: Boolean) = setPremiumStored(value)

    // The agree dialog's answer (agreeAccepted) reaches the home screen under this name; it is the
    // agreement the next launches read.
    fun setPurchased(value: Boolean) = prefs.setAgreed(value)

    fun setPurchaseTracked(value: Boolean) = setPremiumStored(value)

    private companion object {
        const val PREMIUM = "premiumStored"
    }
}

/**
 * Launch-time premium offer rules: the launch count from remote config, and billing must be able to
 * sell it.
 */
class HomeOfferConfig(private val remoteConfig: RemoteConfigSettings, private val billing: BillingService) {
    fun getLaunchThreshold(): Int = remoteConfig.getMaxBanners()

    fun canShowOffer(): Boolean = billing.isReady()
}

// Purchase and agreement state as the home screen reads it at start.
class HomeAppState(private val billing: BillingService, private val prefs: PreferenceStore) {
    val isPremium: Boolean get() = billing.isPurchased()
    val isAgreeAccepted: Boolean get() = prefs.isAgreed()
}

// True when the user pays or billing is unsupported, so VPN is unlocked.
val HomeViewState.needsPurchase: Boolean get() = needsPurchase()

// A new state with the named values changed.
fun HomeViewState.copy(
    fullSpace: Long = this.fullSpace,
    freeSpace: Long = this.availableSpace,
    selectFunc: Int = this.selectFunc,
    isSupportedBilling: Boolean = this.isSupportedBilling,
    isPremium: Boolean = this.isPaidUser,
    noScopedStorageAccess: Boolean = this.hasStoragePermissions,
    noUsageAccessPermission: Boolean = this.hasUsagePermissions,
    antivirusPercent: Float = this.percentAntivirus,
    antivirusNumberThreats: Int = this.dataAntivirus,
    ramRunningApps: Int = this.dataRam,
    ramAvailablePercent: Float = this.percentRam,
    recommendedForOptimization: Boolean = this.needBoost,
    isCompleteJunkClear: Boolean = this.needClean,
    isCompleteAntivirusScan: Boolean = this.needAntivirusCheck,
    hasAgree: Boolean = this.hasAgree,
    needStartVpnAfterPurchase: Boolean = this.needStartVpnAfterPurchase,
) = HomeViewState(
    fullSpace, freeSpace, selectFunc, isSupportedBilling, isPremium, noScopedStorageAccess,
    noUsageAccessPermission, antivirusPercent, antivirusNumberThreats, ramRunningApps,
    ramAvailablePercent, recommendedForOptimization, isCompleteJunkClear, isCompleteAntivirusScan,
    hasAgree, needStartVpnAfterPurchase,
)

suspend fun GetAppsUseCase.getApps() = invoke()

suspend fun AntivirusSource.loadEntity(): AntivirusEntity =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val result = loadEntity(continuation)
        if (result === COROUTINE_SUSPENDED) result else result as AntivirusEntity
    }
