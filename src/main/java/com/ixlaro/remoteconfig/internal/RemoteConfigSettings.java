/*
 * Single-argument function object, shared through INSTANCE, that configures a
 * FirebaseRemoteConfigSettings.Builder in place and returns Unit. RemoteConfigImpl invokes it
 * before building its settings.
 */
package com.ixlaro.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import w4.a0_2;

import kotlin.Unit;

// Fills the settings builder used when the remote config is set up
public final class RemoteConfigSettings extends Lambda implements Function1 {
    public static final RemoteConfigSettings INSTANCE = new RemoteConfigSettings();

    @Override
    public final Object invoke(Object value) {
        FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder) value;
        a0_2.r(builder, "$this$remoteConfigSettings");
        // 86400 s is 24 h. RemoteConfigImpl.onCreate reads this back as its fetch interval.
        builder.setMinimumFetchIntervalInSeconds(86400L);
        // A fetch that takes longer than 8 s fails.
        builder.setFetchTimeoutInSeconds(8L);
        return Unit.INSTANCE;
    }

    public RemoteConfigSettings() {
        // Declares an arity of one argument.
        super(1);
    }
}
