/*
 * Builds the single AppConfig object that the dependency graph hands out: it reads ten string
 * resources and one string-array resource from the Android context, and takes a user id from a
 * shared SettingsPreferences instance. AppModules registers this provider as a Singleton
 * definition, so invoke runs only when AppConfig is first resolved, and that result is then
 * reused. The context comes from the Koin scope, so androidContext must already be registered on
 * the Koin application, as KoinSetup and KoinMinimalSetup do before any lookup.
 */
package app.di5;

import android.content.Context;

import fast.safe.guard.vpn.R;

import coroutine.context.ModuleUtils;

import java.util.List;

import app.model2.AppConfig;

import app.settings.SettingsPreferences;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import checks.NullChecks;

import app.common.LazyUtils;

/**
 * Stateless Koin definition body; the single shared instance is passed to the BeanDefinition in
 * AppModules.CoreModule.
 */
public final class AppConfigProvider extends Lambda implements Function2 {
    public static final AppConfigProvider instance = new AppConfigProvider();

    public AppConfigProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        NullChecks.checkNotNullParameter(single, "$this$single");
        NullChecks.checkNotNullParameter(it, "it");
        Context context = ModuleUtils.androidContext(single);
        NullChecks.checkNotNullParameter(context, "context");
        // SettingsPreferences is created here only if no earlier caller has created it, and it is
        // stored in LazyUtils so every other reader shares the same object.
        if (LazyUtils.settingsInstance == null) {
            LazyUtils.settingsInstance = new SettingsPreferences(context);
        }
        SettingsPreferences probeSettings = LazyUtils.settingsInstance;
        NullChecks.checkNotNull(probeSettings);
        String rsaPublicKey = context.getString(R.string.rsa_public_key);
        NullChecks.checkNotNullExpressionValue(rsaPublicKey, "context.getString(R.string.rsa_public_key)");
        String amplitudeKey = context.getString(R.string.amplitude_key);
        NullChecks.checkNotNullExpressionValue(amplitudeKey, "context.getString(R.string.amplitude_key)");
        String yandexKey = context.getString(R.string.yandex_key);
        NullChecks.checkNotNullExpressionValue(yandexKey, "context.getString(R.string.yandex_key)");
        String caltaliaKey = context.getString(R.string.caltalia_key);
        NullChecks.checkNotNullExpressionValue(caltaliaKey, "context.getString(R.string.caltalia_key)");
        String selnodexKey = context.getString(R.string.selnodex_key);
        NullChecks.checkNotNullExpressionValue(selnodexKey, "context.getString(R.string.selnodex_key)");
        String applovinKey = context.getString(R.string.applovin_key);
        NullChecks.checkNotNullExpressionValue(applovinKey, "context.getString(R.string.applovin_key)");
        String publisherId = context.getString(R.string.publisher_id);
        NullChecks.checkNotNullExpressionValue(publisherId, "context.getString(R.string.publisher_id)");
        String admobInterSplashId = context.getString(R.string.admob_inter_splash_id);
        NullChecks.checkNotNullExpressionValue(admobInterSplashId, "context.getString(R.string.admob_inter_splash_id)");
        String admobInterId = context.getString(R.string.admob_inter_id);
        NullChecks.checkNotNullExpressionValue(admobInterId, "context.getString(R.string.admob_inter_id)");
        String admobNativeId = context.getString(R.string.admob_native_id);
        NullChecks.checkNotNullExpressionValue(admobNativeId, "context.getString(R.string.admob_native_id)");
        // The user id is read at the moment the singleton is built, so AppConfig keeps that value;
        // a later change in settings will not reach this already created config.
        String userId = probeSettings.getUserId();
        // The context is looked up from the scope a second time here, but it is the same
        // registered application context used above.
        String[] purchaseIds = ModuleUtils.androidContext(single).getResources().getStringArray(R.array.default_purchase_ids);
        NullChecks.checkNotNullExpressionValue(purchaseIds, "androidContext().resourc\u2026ray.default_purchase_ids)");
        // The resource array is turned into a List because AppConfig takes a List for its last
        // argument.
        List purchaseIdList = ArraysKt.toList(purchaseIds);
        // The arguments are positional and all but the last two are Strings, so changing their
        // order compiles but silently mixes up the keys and ids.
        return new AppConfig(rsaPublicKey, amplitudeKey, yandexKey, caltaliaKey, selnodexKey, applovinKey, publisherId, admobInterSplashId, admobInterId, admobNativeId, userId, purchaseIdList);
    }
}
