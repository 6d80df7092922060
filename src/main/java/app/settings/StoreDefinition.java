/*
 * Supplies the object that Koin hands out for PreferenceStore. It is a two-argument Koin
 * definition lambda that takes the scope and its parameters, gets a Context from the scope, and
 * returns a single SettingsPreferences that every call shares.
 */
package app.settings;

import android.content.Context;

import app.common.LazyUtils;

import coroutine.context.t_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import w4.a0_2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class StoreDefinition extends Lambda implements Function2 {
    public static final StoreDefinition INSTANCE = new StoreDefinition();

    public StoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        a0_2.r($this$single, "$this$single");
        a0_2.r(it, "it");
        Context context = t_2.q($this$single);
        a0_2.r(context, "context");
        // The SettingsPreferences is built on the first call only and kept in the static
        // LazyUtils.settingsInstance, so later resolutions, and any other code reading that field,
        // get the same object.
        if (LazyUtils.settingsInstance == null) {
            LazyUtils.settingsInstance = new SettingsPreferences(context);
        }
        SettingsPreferences settingsPreferences = LazyUtils.settingsInstance;
        a0_2.o(settingsPreferences);
        return settingsPreferences;
    }
}
