/*
 * Supplies the kotlinx ObjectSerializer for the NoNetwork singleton state. NoNetwork holds this
 * function in a Lazy and reads the serializer through its serializer() method.
 */
package com.ixlaro.vpn.data.serialization;

import kotlinx.serialization.internal.ObjectSerializer;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class VpnConnectionStateData$NoNetworkSerializerProvider extends Lambda implements Function0 {
    public static final VpnConnectionStateData$NoNetworkSerializerProvider INSTANCE = new VpnConnectionStateData$NoNetworkSerializerProvider();

    public VpnConnectionStateData$NoNetworkSerializerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The sealed serializer builds its own ObjectSerializer for NoNetwork with this same
        // serial name and instance. The empty array attaches no annotations.
        return new ObjectSerializer("com.ixlaro.vpn.data.serialization.VpnConnectionStateData.NoNetwork", VpnConnectionStateData.NoNetwork.INSTANCE, new Annotation[0]);
    }
}
