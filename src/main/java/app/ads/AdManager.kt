/*
 * Shows native and interstitial ads through the AdHost interface, and switches them all off
 * whenever billing reports a purchase. A billing observer lazily creates one NativeLoader and two
 * InterstitialSlots while ads are allowed, and destroys them and clears the listeners once
 * purchases exist. For native ads, load() starts a request, and attachTo either fills the
 * container at once or parks it in pendingContainer for onNativeAdLoaded to fill. For
 * interstitials, setEnabled loads one of the two slots and showAd displays it. A slot empties
 * itself after dismissal or a failed show, so the next load fetches a fresh ad.
 */
package app.ads

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.analytics.EventModel
import app.di3.AdHost
import app.model2.AppConfig
import billing.BillingService
import coil.imageLoader
import coil.request.ImageRequest
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.google.ads.consent.ConsentInformation
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import fast.safe.guard.vpn.R

class AdManager(
    private val context: Context,
    private val adsPrefs: AdPrefs,
    private val analytics: AnalyticsTracker,
    private val appConfig: AppConfig,
    private val billing: BillingService
) : AdHost {

    /**
     * Reads the same "advertising" key that setPaused writes and that AdPrefs may copy on a fresh
     * install; returns false when the key was never stored.
     */
    override fun isLoaded(): Boolean = adsPrefs.preferences.getBoolean("advertising", false)

    private var nativeLoader: NativeLoader? = null
    private var interstitial: InterstitialSlot? = null
    private var interstitialAlt: InterstitialSlot? = null
    /**
     * Set by every load() that is not ad-free and reset only when a purchase disables ads.
     */
    private var loadRequested = false
    /**
     * Notified with onLoaded when a native ad arrives and with onClosed when the first slot's
     * interstitial finishes loading; emptied when ads are disabled.
     */
    private val listeners = mutableSetOf<AdHost.Listener>()
    private var pendingInterstitial = false
    private var pendingAltInterstitial = false
    /**
     * Holds the latest container from an attachTo call made before any native ad was ready; it is
     * paired with pendingMediaFlag and both are cleared by destroy().
     */
    private var pendingContainer: ViewGroup? = null
    private var pendingMediaFlag: Boolean? = null

    /**
     * A null billing state counts as not ad-free, so ads run until billing reports purchases.
     */
    private fun isAdFree(): Boolean = billing.states.value?.hasPurchases() == true

    init {
        // observeForever has no lifecycle owner, so this observer stays attached and reacts to
        // every billing state change.
        billing.states.observeForever {
            if (!isAdFree()) {
                // The `?:` keeps holders that already exist, so repeated emissions while ads are
                // allowed neither replace nor reload them.
                nativeLoader ?: NativeLoader(appConfig.admobNativeId).also { nativeLoader = it }
                interstitial ?: InterstitialSlot(appConfig.admobInterSplashId, true)
                    .also { interstitial = it }
                interstitialAlt ?: InterstitialSlot(appConfig.admobInterId, false)
                    .also { interstitialAlt = it }
            } else {
                // The native ad is destroyed before its reference is dropped, and the
                // interstitials lose their content callbacks, so ads taken down here release their
                // resources.
                nativeLoader?.nativeAd?.destroy()
                nativeLoader = null
                interstitial?.clearAd()
                interstitial = null
                interstitialAlt?.clearAd()
                interstitialAlt = null
                loadRequested = false
                listeners.clear()
            }
        }
        // GDPR consent
        if (!adsPrefs.preferences.contains("advertising")) {
            ConsentInformation.getInstance(context).apply {
                requestConsentInfoUpdate(arrayOf(appConfig.publisherId), ConsentCallback(this, this@AdManager))
            }
        }
        // AppLovin / MobileAds SDKs
        AppLovinSdk.getInstance(
            appConfig.applovinKey,
            AppLovinSdkSettings(context).also { it.setVerboseLogging(appConfig.isDebug) },
            context
        ).initializeSdk()
        MobileAds.initialize(context, InitializationListener(ApiKeyProvider(this)))
    }

    override fun load() {
        if (isAdFree()) return
        nativeLoader?.let {
            // This guard allows at most one native request in flight and none while an ad is held,
            // so repeated attachTo calls do not pile up requests.
            if (!it.loading && it.nativeAd == null) {
                it.loading = true
                it.loader.loadAd(AdRequest.Builder().build())
                analytics.track(AnalyticsEvents.admobNativeStartLoad)
                // The start time is read back by logLoadDuration to report the load time in
                // seconds.
                it.loadStartTime = System.currentTimeMillis()
            }
        }
        loadRequested = true
    }

    override fun attachTo(container: ViewGroup, horizontal: Boolean) {
        if (isAdFree()) return
        val ready = nativeLoader?.nativeAd
        if (ready != null) {
            populateNativeAd(ready, container, horizontal)
        } else {
            // Only one container can wait: a second attachTo before the ad arrives replaces the
            // first one, and the first stays unfilled.
            pendingContainer = container
            pendingMediaFlag = horizontal
        }
        // When an ad was just populated, the loading guard turns the native part of this call into
        // a no-op, but loadRequested is still set.
        load()
    }

    override fun setPaused(paused: Boolean) {
        adsPrefs.putValue(adsPrefs.preferences, "advertising", paused)
    }

    /**
     * True once a native ad has loaded, even if it was never attached to a container.
     */
    override fun isShowing(): Boolean = nativeLoader?.nativeAd != null

    private fun populateNativeAd(nativeAd: NativeAd, container: ViewGroup, horizontal: Boolean) {
        val media = nativeAd.mediaContent
        // Media is used only if the ad has media content and the caller passed horizontal;
        // otherwise only the icon is shown.
        val useMedia = media != null && horizontal
        // An aspect ratio of 0 (unknown) or wider than tall counts as landscape: for example, 16:9
        // ≈ 1.78 picks the h layout and 0.8 picks the v layout.
        val isLandscape = media != null && (media.aspectRatio == 0.0F || media.aspectRatio > 1.0F)

        val layoutId = when {
            useMedia && isLandscape -> R.layout.layout_admob_native_h
            useMedia                -> R.layout.layout_admob_native_v
            else                    -> R.layout.layout_admob_native_h  // icon-only reuses h layout
        }
        val adView = LayoutInflater.from(context)
            .inflate(layoutId, container, false) as NativeAdView

        // Video / media
        val mediaView = adView.requireViewById<MediaView>(R.id.ad_media_local)
        if (useMedia) {
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            mediaView.setMediaContent(media!!)
            adView.setMediaView(mediaView)
        } else {
            // This is the same view as mediaView, hidden so the icon-only layout shows no empty
            // media slot.
            adView.requireViewById<View>(R.id.ad_media_local).visibility = View.GONE
        }

        // Icon
        val iconView = adView.requireViewById<ImageView>(R.id.ad_icon_local)
        // The icon falls back in order: the ad's icon drawable, then the first image's drawable,
        // then an asynchronous Coil load of that image's uri into the view; with neither, the
        // layout's default stays.
        nativeAd.icon?.let { iconView.setImageDrawable(it.drawable) }
            ?: nativeAd.images.firstOrNull()?.let { img ->
                if (img.drawable != null) iconView.setImageDrawable(img.drawable)
                else iconView.context.imageLoader.enqueue(
                    ImageRequest.Builder(iconView.context)
                        .data(img.uri)
                        .target(iconView)
                        .build()
                )
            }
        adView.setIconView(iconView)

        // Title
        val titleView = adView.requireViewById<TextView>(R.id.ad_title_local)
        titleView.text = nativeAd.headline
        adView.setHeadlineView(titleView)

        // Body
        val bodyView = adView.requireViewById<TextView>(R.id.ad_text_local)
        bodyView.text = nativeAd.body
        adView.setBodyView(bodyView)

        // CTA
        val ctaView = adView.requireViewById<Button>(R.id.ad_action_local)
        ctaView.text = nativeAd.callToAction
        adView.setCallToActionView(ctaView)

        // setNativeAd is called after all asset views are registered, so the SDK ties clicks and
        // impressions to those views.
        adView.setNativeAd(nativeAd)

        container.visibility = View.VISIBLE
        // Any earlier ad view is replaced, and the container starts transparent and fades in over
        // 500 ms.
        container.removeAllViews()
        container.addView(adView)
        container.alpha = 0F
        ObjectAnimator.ofFloat(container, "alpha", 0F, 1F).apply {
            duration = 500
            start()
        }
        analytics.track(AnalyticsEvents.admobNativeShown)
    }

    override fun addListener(listener: AdHost.Listener) {
        // Listeners added while ad-free are dropped and never notified.
        if (!isAdFree()) listeners += listener
    }

    override fun removeListener(callback: AdHost.Listener) { listeners -= callback }

    // Forgets the container that was waiting for a native ad
    override fun destroy() {
        // onNativeAdLoaded also calls this after filling the pending container, so each waiting
        // container is filled at most once.
        pendingContainer = null
        pendingMediaFlag = null
    }

    override fun setEnabled(enabled: Boolean) {
        if (isAdFree()) return
        // false loads the first (splash) slot and true loads the alternate one; slot.load()
        // returns early when that slot already holds an ad or is loading.
        if (!enabled) {
            interstitial?.load()
            pendingInterstitial = true
        } else {
            interstitialAlt?.load()
            pendingAltInterstitial = true
        }
    }

    override fun showAd(activity: Activity, alt: Boolean): Boolean {
        if (isAdFree()) return false
        // Returns false when ad-free, when the slot is null, or when it has no loaded ad; true
        // only means show was called, not that the ad appeared.
        return (if (!alt) interstitial else interstitialAlt)?.show(activity) ?: false
    }

    // ── Inner classes ──────────────────────────────────────────────────────────

    inner class NativeLoader(unitId: String) : AdListener(), NativeAd.OnNativeAdLoadedListener {
        val loader: AdLoader
        var nativeAd: NativeAd? = null
        /**
         * Set by load() and cleared by both load callbacks; while true it blocks new native
         * requests.
         */
        var loading = false
        var loadStartTime = 0L

        init {
            val videoOpts = VideoOptions.Builder().setStartMuted(true).build()
            val adOpts = NativeAdOptions.Builder().setVideoOptions(videoOpts).build()
            // Video in native ads starts muted, and this object receives both the loaded ad and
            // the failure callbacks.
            loader = AdLoader.Builder(context, unitId)
                .forNativeAd(this)
                .withAdListener(this)
                .withNativeAdOptions(adOpts)
                .build()
        }

        override fun onNativeAdLoaded(ad: NativeAd) {
            nativeAd = ad
            loading = false
            pendingContainer?.let { c ->
                populateNativeAd(ad, c, pendingMediaFlag!!)
                destroy()
            }
            // Listeners hear onLoaded only after any pending container has been populated.
            listeners.forEach { it.onLoaded() }
            loadStartTime.logLoadDuration(AnalyticsEvents.admobNativeLoaded)
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            // nativeAd stays null and loading is cleared, so the next load() or attachTo sends a
            // new request.
            loading = false
            loadStartTime.logLoadDuration(AnalyticsEvents.admobNativeFailed)
        }

        private fun Long.logLoadDuration(eventBase: EventModel) {
            // The elapsed time comes from the loadStartTime field: a start at 10,000 ms and a
            // callback at 12,500 ms give 2.5 seconds; the field is then reset to 0.
            eventBase.withParam("time_in_sec", (System.currentTimeMillis() - loadStartTime).toFloat() / 1000.0f)
            analytics.track(eventBase)
            loadStartTime = 0L
        }
    }

    inner class InterstitialSlot(private val unitId: String, private val isFirst: Boolean) :
        com.google.android.gms.ads.AdListener() {

        /**
         * Holds at most one loaded interstitial; isFirst selects the splash or finish analytics
         * events and whether listeners get onClosed when an ad loads.
         */
        var interstitialAd: InterstitialAd? = null
        var loading = false
        private var loadStartTime = 0L

        fun clearAd() {
            // Detaching the callback stops a discarded ad from calling back into this slot, and
            // resetting loading lets load() start a new request.
            interstitialAd?.fullScreenContentCallback = null
            interstitialAd = null
            loading = false
        }

        fun load() {
            if (interstitialAd != null || loading) return
            loading = true
            InterstitialAd.load(context, unitId, AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        interstitialAd = ad
                        loading = false
                        // Only the first slot notifies listeners, and it calls onClosed when its
                        // ad finishes loading, not when it is dismissed.
                        listeners.forEach { l -> if (isFirst) l.onClosed() }
                        loadStartTime.logInterstitialLoadDuration(
                            if (isFirst) AnalyticsEvents.admobInterSplashLoaded
                            else AnalyticsEvents.admobInterFinishLoaded
                        )
                    }
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        interstitialAd = null
                        loading = false
                        loadStartTime.logInterstitialLoadDuration(
                            if (isFirst) AnalyticsEvents.admobInterSplashFailed
                            else AnalyticsEvents.admobInterFinishFailed
                        )
                    }
                })
            analytics.track(
                if (isFirst) AnalyticsEvents.admobInterSplashStartLoad
                else AnalyticsEvents.admobInterFinishStartLoad
            )
            loadStartTime = System.currentTimeMillis()
        }

        fun show(activity: Activity): Boolean {
            val ad = interstitialAd ?: return false
            // The callback is attached before show so the shown, dismissed and failed events all
            // reach this slot.
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    clearAd()
                }
                override fun onAdDismissedFullScreenContent() {
                    // An interstitial is used only once, so after dismissal the slot empties
                    // itself and the next load fetches a fresh ad.
                    clearAd()
                }
                override fun onAdShowedFullScreenContent() {
                    analytics.track(
                        if (isFirst) AnalyticsEvents.admobInterSplashShown
                        else AnalyticsEvents.admobInterFinishShown
                    )
                }
            }
            ad.show(activity)
            return true
        }

        private fun Long.logInterstitialLoadDuration(eventBase: EventModel) {
            eventBase.withParam("time_in_sec", (System.currentTimeMillis() - loadStartTime).toFloat() / 1000.0f)
            analytics.track(eventBase)
            loadStartTime = 0L
        }
    }

}
