package com.ixlaro.remoteconfig.internal;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.b0;

import com.google.android.gms.tasks.Tasks;
import com.ixlaro.remoteconfig.Banners;

import app.analytics.AnalyticsTracker;

import config.RemoteConfig;

import fast.safe.guard.vpn.R;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import l9.f;

import n4.o_2;

import com.google.gson.Gson;

import q2.c_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.callbacks.b_2;

import w4.a0_2;

import com.google.firebase.FirebaseApp;

/**
 * Reads feature values from a remote config backed by defaults from
 * res/xml/remote_config_defaults; several getters also log analytics events.
 */
public final class RemoteConfigImpl implements RemoteConfig {
    public final Gson gson;
    public final AnalyticsTracker analytics;
    public final l9.a_2 remoteConfig;
    public final b0<Boolean> paywallBlocker;

    public RemoteConfigImpl(Context context, AnalyticsTracker analyticsTracker) {
        a0_2.r(context, "context");
        a0_2.r(analyticsTracker, "analytics");
        this.analytics = analyticsTracker;
        this.gson = new Gson();
        this.paywallBlocker = new b0<>();
        FirebaseApp.initializeApp(context);

        f.a_2 settingsBuilder = new f.a_2();
        RemoteConfigSettings.INSTANCE.invoke(settingsBuilder);
        f settings = new f(settingsBuilder);

        l9.a_2 remoteConfig = FirebaseApp.getInstance().get(l9.i_2.class).c();

        // Tasks.call runs this on the remoteConfig.c executor, so the constructor does not wait
        // for the settings to apply.
        Tasks.call(remoteConfig.c, new h3.f(remoteConfig, settings, 1));

        Context appContext = remoteConfig.a;

        HashMap defaults = new HashMap();

        // Read the key/value entries of res/xml/remote_config_defaults
        try {
            Resources resources = appContext.getResources();
            // With no resources the defaults stay empty.
            if (resources != null) {
                XmlPullParser xmlPullParser = resources.getXml(R.xml.remote_config_defaults);
                String key = null;
                String value = null;
                String tag = null;
                for (int currentEvent = xmlPullParser.getEventType(); currentEvent != XmlPullParser.END_DOCUMENT; currentEvent = xmlPullParser.next()) {
                    if (currentEvent == XmlPullParser.START_TAG) {
                        tag = xmlPullParser.getName();
                    } else if (currentEvent == XmlPullParser.END_TAG) {
                        // An entry is stored only at its closing tag; one missing key or value is
                        // dropped, and a repeated key overwrites the earlier one.
                        if (xmlPullParser.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing the tag on every end tag keeps whitespace text between elements
                        // from replacing a key or value.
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
            Date defaultsTime = m9.d_2.f;
            new JSONObject();
            Date fetchTime = m9.d_2.f;
            JSONArray jsonArray = new JSONArray();

            JSONObject jsonObject = new JSONObject();
            JSONObject defaultsJson = new JSONObject(defaults);
            m9.d_2 configSnapshot = new m9.d_2(defaultsJson, fetchTime, jsonArray, jsonObject);
            remoteConfig.f_2.c(configSnapshot).onSuccessTask(com.caltalia.sdk.managers.a_2.q);
        } catch (JSONException e) {
            Tasks.forResult(null);
        }

        // Assigned last, after the defaults are queued.
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final Banners getBanners() {
        String json = this.remoteConfig.c("banners_v2");
        return this.gson.fromJson(json, Banners.class);
    }

    @Override
    public final RemoteConfig.BannerStyle getBannerStyle() {
        String value = this.remoteConfig.c("banner_onboard_screen");

        RemoteConfig.BannerStyle style;
        try {
            // Locale.ENGLISH keeps upper-casing locale-independent; an unrecognised value falls
            // back to CARDS_REVIEWS_BG.
            style = RemoteConfig.BannerStyle.valueOf(value.toUpperCase(Locale.ENGLISH));
        } catch (IllegalArgumentException e) {
            style = RemoteConfig.BannerStyle.CARDS_REVIEWS_BG;
        }

        // Every call logs the chosen style.
        this.analytics.trackEvent("purchase_screen", style.name().toLowerCase(Locale.ENGLISH));
        return style;
    }

    @Override
    public final int getTrialDays() {
        // The cast narrows the stored number to int, so values outside int range do not keep their
        // value.
        return (int) this.remoteConfig.b("limited_screen_shown");
    }

    @Override
    public final int getCacheSize() {
        return (int) this.remoteConfig.b("show_rate_us_after_x_use");
    }

    @Override
    public final int getAdInterval() {
        return (int) this.remoteConfig.b("show_rate_me_second_counter");
    }

    @Override
    public final boolean isPremium() {
        return this.remoteConfig.a("paywall_blocker_shown");
    }

    @Override
    public final int getMaxBanners() {
        return (int) this.remoteConfig.b("counter_show_limited_screen");
    }

    public final void saveScreenState() {
        AnalyticsTracker analytics = this.analytics;
        boolean showBanners = remoteConfig.a("onboarding_show");
        this.analytics.trackEvent("onboarding_show", String.valueOf(showBanners));
        analytics.trackEvent("onboarding_show", String.valueOf(showBanners));

        // getBannerStyle logs its own purchase_screen event too, so this call records it twice.
        this.analytics.trackEvent("purchase_screen", getBannerStyle().name().toLowerCase(Locale.ENGLISH));
    }

    @Override
    public final boolean isShowBanners() {
        // Each read logs an analytics event, so callers should not poll this.
        boolean showBanners = this.remoteConfig.a("onboarding_show");
        this.analytics.trackEvent("onboarding_show", String.valueOf(showBanners));
        return showBanners;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        a0_2.r(owner, "owner");

        owner.toString();

        l9.a_2 config = this.remoteConfig;
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = config.g;
        // The stored minimum fetch interval wins over the library default.
        long minimumFetchInterval = fetchHandler.h.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.a_2.j);
        // The fetch is followed by a step on the config.c executor; success and failure both
        // report back to this object.
        fetchHandler.f.b().continueWithTask(fetchHandler.c, new o_2(fetchHandler, minimumFetchInterval, 3)).onSuccessTask(c_2.o).onSuccessTask(config.c, new c0.c_2(config, 11)).addOnSuccessListener(new c0.c_2(this, 17)).addOnFailureListener(new b_2(this, 11));
    }

    @Override
    public final void a(LifecycleOwner owner) {
    }

    @Override
    public final void b(LifecycleOwner owner) {
    }

    @Override
    public final void h(LifecycleOwner owner) {
    }

    @Override
    public final void m(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final LiveData<Boolean> getEnabled() {
        // Exposed only as read-only LiveData.
        return this.paywallBlocker;
    }
}
