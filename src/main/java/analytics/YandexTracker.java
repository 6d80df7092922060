/*
 * Reports events and user profile attributes to Yandex AppMetrica. The constructor activates the
 * library with the key, sets the user profile id and turns on activity tracking, and the two
 * reporting methods rely on that activation having happened.
 */
package analytics;

import android.app.Application;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;
import com.yandex.metrica.profile.Attribute;
import com.yandex.metrica.profile.UserProfile;

import app.analytics.EventModel;

import java.util.Map;
import java.util.Objects;

import w4.a0_2;

public final class YandexTracker extends EventTracker {
    public YandexTracker(Application application, String userId, String yandexKey) {
        a0_2.r(application, "app");
        a0_2.r(userId, "userId");
        a0_2.r(yandexKey, "yandexKey");

        // The session timeout here is in seconds: 1800 s is 30 minutes, matching the other
        // trackers; withLogs turns on the library's own logging.
        YandexMetricaConfig build = YandexMetricaConfig.newConfigBuilder(yandexKey)
                .withSessionTimeout(1800)
                .withLogs()
                .build();

        a0_2.q(build, "newConfigBuilder(yandexK\u2026gs()\n            .build()");

        YandexMetrica.activate(application.getApplicationContext(), build);
        YandexMetrica.setUserProfileID(userId);
        YandexMetrica.enableActivityAutoTracking(application);
    }

    @Override
    public final void setUserProperties(Map<String, String> map) {
        a0_2.r(map, "map");
        UserProfile.Builder newBuilder = UserProfile.newBuilder();

        a0_2.q(newBuilder, "newBuilder()");
        for (Map.Entry<String, String> next : map.entrySet()) {
            // Each entry becomes a custom string attribute named by its key; for example
            // {plan=pro} sets attribute plan to "pro".
            newBuilder.apply(Attribute.customString(next.getKey()).withValue(next.getValue()));
        }
        // All attributes are sent together in one profile report.
        YandexMetrica.reportUserProfile(newBuilder.build());
        map.toString();
    }

    @Override
    public final void trackEvent(EventModel eventModel) {
        a0_2.r(eventModel, "eventModel");
        // The params map is passed to the library directly, without the string conversion the
        // Firebase tracker applies.
        YandexMetrica.reportEvent(eventModel.eventName, eventModel.params);
        Objects.toString(eventModel.params);
    }
}
