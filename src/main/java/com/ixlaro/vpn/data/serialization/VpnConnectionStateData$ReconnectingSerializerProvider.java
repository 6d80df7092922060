/*
 * Supplies the kotlinx ObjectSerializer for the Reconnecting singleton state. Reconnecting holds
 * this function in a Lazy and reads the serializer through its serializer() method.
 */
package com.ixlaro.vpn.data.serialization;

import kotlinx.serialization.internal.ObjectSerializer;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class VpnConnectionStateData$ReconnectingSerializerProvider extends Lambda implements Function0 {
    public static final VpnConnectionStateData$ReconnectingSerializerProvider INSTANCE = new VpnConnectionStateData$ReconnectingSerializerProvider();

    public VpnConnectionStateData$ReconnectingSerializerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The sealed serializer builds its own ObjectSerializer for Reconnecting with this same
        // serial name and instance. The empty array attaches no annotations.
        return new ObjectSerializer("com.ixlaro.vpn.data.serialization.VpnConnectionStateData.Reconnecting", VpnConnectionStateData.Reconnecting.INSTANCE, new Annotation[0]);
    }
}
