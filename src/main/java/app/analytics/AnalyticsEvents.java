/*
 * Every analytics event the app logs is a shared static EventModel. Each one fixes an event name
 * and three delivery flags through the constructor's default mask. Callers hand these constants to
 * AnalyticsTracker.track, and may add parameters with withParam first. Each constant is one object
 * for the whole process, so parameters written on it stay in its map for later calls. Two
 * constants are plain aliases of others, so both names point at one object and share that map.
 */
package app.analytics;

public final class AnalyticsEvents {
    /**
     * Holds no state of its own; every event lives in a static field, so callers read
     * AnalyticsEvents.someEvent directly.
     */
    public static final AnalyticsEvents INSTANCE = new AnalyticsEvents();

    /**
     * Mask 12 sets bits 4 and 8, so outOfSession and forceTrack end false whatever is passed,
     * while enableAmplitude keeps the true given here; this is the most common shape in the list.
     */
    public static final EventModel launchFirstTime = new EventModel("launch_first_time", true, false, false, 12);

    public static final EventModel applicationLaunch = new EventModel("application_launch", true, false, false, 12);

    public static final EventModel vpnPermissionPressed = new EventModel("vpn_permission_pressed", true, false, false, 12);

    public static final EventModel storagePermissionPressed = new EventModel("storage_permission_pressed", true, false, false, 12);

    public static final EventModel usagePermissionPressed = new EventModel("usage_permission_pressed", true, false, false, 12);

    public static final EventModel ratePopup = new EventModel("rate_popup", true, false, false, 12);

    public static final EventModel rateFullscreen = new EventModel("rate_fullscreen", true, false, false, 12);

    public static final EventModel contentRedirected = new EventModel("content_redirected", true, false, false, 12);

    public static final EventModel serverError = new EventModel("server_error", true, false, false, 12);

    public static final EventModel enableVpn = new EventModel("enable_vpn", true, false, false, 12);

    public static final EventModel enableJunkCleaner = new EventModel("enable_junk_cleaner", true, false, false, 12);

    public static final EventModel enableRamBoost = new EventModel("enable_ram_boost", true, false, false, 12);

    public static final EventModel enableAntivirus = new EventModel("enable_antivirus", true, false, false, 12);

    /**
     * Mask 8 clears only forceTrack, so the true passed for outOfSession survives; this is the one
     * event here built with outOfSession true.
     */
    public static final EventModel pushSent = new EventModel("push_sent", true, true, false, 8);

    public static final EventModel pushOpen = new EventModel("push_open", true, false, false, 12);

    public static final EventModel retentionLaunch = new EventModel("retention_launch", true, false, false, 12);

    /**
     * Mask 4 clears only outOfSession and leaves forceTrack true; the loaded, checkout, success,
     * billing checkout error and failure events share this shape, six in all with this one.
     */
    public static final EventModel purchaseScreenShown = new EventModel("purchase_screen_shown", true, false, true, 4);

    /**
     * PAYWALL_SHOWN below is this same object, so a parameter added under either name shows under
     * both.
     */
    public static final EventModel purchaseScreenLoaded = new EventModel("purchase_screen_loaded", true, false, true, 4);

    // A paywall's products are on screen.
    public static final EventModel PAYWALL_SHOWN = purchaseScreenLoaded;

    /**
     * Unlike the shown and loaded screen events, closing uses mask 12, so forceTrack ends false.
     */
    public static final EventModel purchaseScreenClosed = new EventModel("purchase_screen_closed", true, false, false, 12);

    public static final EventModel initiatedCheckout = new EventModel("initiated_checkout", true, false, true, 4);

    /**
     * PURCHASE_COMPLETED below is this same object, so parameters added under either name are
     * shared.
     */
    public static final EventModel purchaseSuccess = new EventModel("purchase_success", true, false, true, 4);
    // The home screen's name for the purchase success event.
    public static final EventModel PURCHASE_COMPLETED = purchaseSuccess;

    /**
     * The field name and the logged name differ; the string sent is timer_badge_click.
     */
    public static final EventModel obdeNiaClick = new EventModel("timer_badge_click", true, false, false, 12);

    // The limited offer's buy button was pressed (logged with its source).
    public static final EventModel alvaNoClick = new EventModel("limited_offers_buy_pressed", true, false, false, 12);

    public static final EventModel limitedOffersClosePressed = new EventModel("limited_offers_close_pressed", true, false, false, 12);

    public static final EventModel billingCheckoutError = new EventModel("billing_checkout_error", true, false, true, 4);

    public static final EventModel onboardingStep1Shown = new EventModel("onboarding_step1_shown", true, false, false, 12);

    public static final EventModel onboardingStep21Shown = new EventModel("onboarding_step2_1_shown", true, false, false, 12);

    public static final EventModel onboardingStep22Shown = new EventModel("onboarding_step2_2_shown", true, false, false, 12);

    public static final EventModel onboardingStep3Shown = new EventModel("onboarding_step3_shown", true, false, false, 12);

    public static final EventModel onboardingStep4Shown = new EventModel("onboarding_step4_shown", true, false, false, 12);

    public static final EventModel purchaseFailure = new EventModel("purchase_failure", true, false, true, 4);

    public static final EventModel consentAccepted = new EventModel("consent_accepted", true, false, false, 12);

    public static final EventModel billingReady = new EventModel("billing_ready", true, false, false, 12);

    public static final EventModel productsReady = new EventModel("products_ready", true, false, false, 12);

    public static final EventModel remoteConfigReady = new EventModel("remote_config_ready", true, false, false, 12);

    public static final EventModel remoteConfigError = new EventModel("remote_config_error", true, false, false, 12);

    public static final EventModel caltaliaReady = new EventModel("caltalia_ready", true, false, false, 12);

    /**
     * Mask 14 sets bits 2, 4 and 8, so all three flags are forced false; from here to the end
     * every event is built this way and so has enableAmplitude false, unlike all those above.
     */
    public static final EventModel pushToken = new EventModel("push_token", false, false, false, 14);

    /**
     * The admob_* events come in groups of four, start load, loaded, failed and shown, for the
     * inter finish, inter splash and native placements.
     */
    public static final EventModel admobInterFinishStartLoad = new EventModel("admob_inter_finish_start_load", false, false, false, 14);

    public static final EventModel admobInterFinishLoaded = new EventModel("admob_inter_finish_loaded", false, false, false, 14);

    public static final EventModel admobInterFinishFailed = new EventModel("admob_inter_finish_failed", false, false, false, 14);

    public static final EventModel admobInterFinishShown = new EventModel("admob_inter_finish_shown", false, false, false, 14);

    public static final EventModel admobInterSplashStartLoad = new EventModel("admob_inter_splash_start_load", false, false, false, 14);

    public static final EventModel admobInterSplashLoaded = new EventModel("admob_inter_splash_loaded", false, false, false, 14);

    public static final EventModel admobInterSplashFailed = new EventModel("admob_inter_splash_failed", false, false, false, 14);

    public static final EventModel admobInterSplashShown = new EventModel("admob_inter_splash_shown", false, false, false, 14);

    public static final EventModel admobNativeStartLoad = new EventModel("admob_native_start_load", false, false, false, 14);

    public static final EventModel admobNativeLoaded = new EventModel("admob_native_loaded", false, false, false, 14);

    public static final EventModel admobNativeFailed = new EventModel("admob_native_failed", false, false, false, 14);

    public static final EventModel admobNativeShown = new EventModel("admob_native_shown", false, false, false, 14);
}
