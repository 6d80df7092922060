/*
 * Wraps Firebase Remote Config for the app. The constructor starts Firebase, applies the builder
 * settings from RemoteConfigSettings.INSTANCE, and registers in-app defaults read from an XML
 * resource. The getters read typed values by key, and some of them send an analytics event on each
 * call. onCreate fetches and activates remote values, then posts isPremium() to the LiveData
 * returned by getEnabled. Until that activation finishes, the getters see the defaults or the last
 * activated values.
 */
package com.ixlaro.remoteconfig.internal;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Tasks;
import com.ixlaro.remoteconfig.Banners;

import app.analytics.AnalyticsTracker;


import fast.safe.guard.vpn.R;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.google.gson.Gson;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;


import w4.a0_2;

import com.google.firebase.FirebaseApp;

public final class RemoteConfigImpl implements remoteconfig.RemoteConfigSettings {
    public final Gson gson;
    public final AnalyticsTracker analytics;
    public final FirebaseRemoteConfig remoteConfig;
    /**
     * Holds no value until the fetch started in onCreate completes; postValue is used because the
     * task callbacks may run off the main thread.
     */
    public final MutableLiveData<Boolean> paywallBlocker;

    public RemoteConfigImpl(Context context, AnalyticsTracker analyticsTracker) {
        a0_2.r(context, "context");
        a0_2.r(analyticsTracker, "analytics");
        this.analytics = analyticsTracker;
        this.gson = new Gson();
        this.paywallBlocker = new MutableLiveData<>();
        // Must come before getInstance() below, which uses the default FirebaseApp.
        FirebaseApp.initializeApp(context);

        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // Mutates the builder in place, giving a 24 h minimum fetch interval and an 8 s fetch
        // timeout.
        RemoteConfigSettings.INSTANCE.invoke(settingsBuilder);
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        remoteConfig.setConfigSettingsAsync(settings);

        Context appContext = context.getApplicationContext();

        HashMap defaults = new HashMap();

        // Read the key/value entries of res/xml/remote_config_defaults
        try {
            Resources resources = appContext.getResources();
            if (resources != null) {
                XmlPullParser xmlPullParser = resources.getXml(R.xml.remote_config_defaults);
                String key = null;
                String value = null;
                String tag = null;
                // For <entry><key>k</key><value>v</value></entry>, the key start tag sets tag to
                // "key", its text sets key to "k", and its end tag clears tag. The value element
                // is handled the same way, and the entry end tag stores k -> v. An entry missing
                // either part is dropped, and a repeated key keeps the later value.
                for (int currentEvent = xmlPullParser.getEventType(); currentEvent != XmlPullParser.END_DOCUMENT; currentEvent = xmlPullParser.next()) {
                    if (currentEvent == XmlPullParser.START_TAG) {
                        tag = xmlPullParser.getName();
                    } else if (currentEvent == XmlPullParser.END_TAG) {
                        if (xmlPullParser.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing tag at every end tag stops whitespace text between elements
                        // from overwriting key or value.
                        tag = null;
                    } else if (currentEvent == XmlPullParser.TEXT && tag != null) {
                        switch (tag) {
                            case "key":
                                key = xmlPullParser.getText();
                                break;
                            case "value":
                                value = xmlPullParser.getText();
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
        }

        try {
            Date defaultsTime = ConfigContainer.DEFAULTS_FETCH_TIME;
            new JSONObject();
            Date fetchTime = ConfigContainer.DEFAULTS_FETCH_TIME;
            JSONArray jsonArray = new JSONArray();

            JSONObject jsonObject = new JSONObject();
            JSONObject defaultsJson = new JSONObject(defaults);
            ConfigContainer configSnapshot = new ConfigContainer(defaultsJson, fetchTime, jsonArray, jsonObject);
            // These defaults answer any key that has no activated remote value.
            remoteConfig.setDefaultsAsync(defaults).onSuccessTask(unused -> Tasks.forResult(null));
        } catch (JSONException e) {
            Tasks.forResult(null);
        }

        this.remoteConfig = remoteConfig;
    }

    @Override
    public final Banners getBanners() {
        String json = this.remoteConfig.getString("banners_v2");
        // A missing key comes back as an empty string, which Gson turns into null rather than a
        // Banners object.
        return this.gson.fromJson(json, Banners.class);
    }

    @Override
    public final remoteconfig.RemoteConfigSettings.BannerStyle getBannerStyle() {
        String value = this.remoteConfig.getString("banner_onboard_screen");

        remoteconfig.RemoteConfigSettings.BannerStyle style;
        try {
            // Locale.ENGLISH keeps the upper-casing independent of the device locale, so
            // "cards_reviews_bg" matches the constant. A value such as "foo", or an empty string,
            // throws and falls back to CARDS_REVIEWS_BG.
            style = remoteconfig.RemoteConfigSettings.BannerStyle.valueOf(value.toUpperCase(Locale.ENGLISH));
        } catch (IllegalArgumentException e) {
            style = remoteconfig.RemoteConfigSettings.BannerStyle.CARDS_REVIEWS_BG;
        }

        // Every call logs the resolved style in lower case.
        this.analytics.trackEvent("purchase_screen", style.name().toLowerCase(Locale.ENGLISH));
        return style;
    }

    @Override
    public final int getTrialDays() {
        // The long is narrowed to int, so values outside the int range wrap. A missing key reads
        // as 0.
        return (int) this.remoteConfig.getLong("limited_screen_shown");
    }

    @Override
    public final int getCacheSize() {
        return (int) this.remoteConfig.getLong("show_rate_us_after_x_use");
    }

    @Override
    public final int getAdInterval() {
        return (int) this.remoteConfig.getLong("show_rate_me_second_counter");
    }

    @Override
    public final boolean isPremium() {
        // Reads false when the key has no default and no activated value.
        return this.remoteConfig.getBoolean("paywall_blocker_shown");
    }

    @Override
    public final int getMaxBanners() {
        return (int) this.remoteConfig.getLong("counter_show_limited_screen");
    }

    /**
     * Each call sends onboarding_show twice and purchase_screen twice, one of those from inside
     * getBannerStyle.
     */
    public final void saveScreenState() {
        AnalyticsTracker analytics = this.analytics;
        boolean showBanners = remoteConfig.getBoolean("onboarding_show");
        this.analytics.trackEvent("onboarding_show", String.valueOf(showBanners));
        analytics.trackEvent("onboarding_show", String.valueOf(showBanners));

        this.analytics.trackEvent("purchase_screen", getBannerStyle().name().toLowerCase(Locale.ENGLISH));
    }

    @Override
    public final boolean isShowBanners() {
        // Logs the value on every read, not just once.
        boolean showBanners = this.remoteConfig.getBoolean("onboarding_show");
        this.analytics.trackEvent("onboarding_show", String.valueOf(showBanners));
        return showBanners;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        a0_2.r(owner, "owner");

        owner.toString();

        FirebaseRemoteConfig config = this.remoteConfig;
        // Reuses the configured 86400 s interval, so within 24 h of a successful fetch the cached
        // values are returned without a network request.
        FirebaseRemoteConfigSettings fetchSettings = config.getInfo().getConfigSettings();
        long minimumFetchInterval = fetchSettings.getMinimumFetchIntervalInSeconds();
        // activate runs only after a successful fetch. The failure listener sits on the chained
        // task, so a failed fetch or activate still posts the current value, and observers get one
        // value per onCreate either way.
        config.fetch(minimumFetchInterval).onSuccessTask(unused -> config.activate()).addOnSuccessListener(activated -> paywallBlocker.postValue(isPremium())).addOnFailureListener(e -> paywallBlocker.postValue(isPremium()));
    }

    /**
     * Only onCreate triggers a fetch; the remaining lifecycle callbacks do nothing.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final LiveData<Boolean> getEnabled() {
        // Returns the same instance that onCreate posts to, typed as read-only LiveData.
        return this.paywallBlocker;
    }
}
