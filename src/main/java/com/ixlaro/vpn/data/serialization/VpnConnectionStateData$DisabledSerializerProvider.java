/*
 * Supplies the kotlinx ObjectSerializer for the Disabled singleton state. Disabled wraps this
 * function in a Lazy and reads the serializer through its serializer() method.
 */
package com.ixlaro.vpn.data.serialization;

import kotlinx.serialization.internal.ObjectSerializer;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class VpnConnectionStateData$DisabledSerializerProvider extends Lambda implements Function0 {
    public static final VpnConnectionStateData$DisabledSerializerProvider INSTANCE = new VpnConnectionStateData$DisabledSerializerProvider();

    public VpnConnectionStateData$DisabledSerializerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The sealed serializer builds its own ObjectSerializer for Disabled with this same serial
        // name and instance. The empty array attaches no annotations.
        return new ObjectSerializer("com.ixlaro.vpn.data.serialization.VpnConnectionStateData.Disabled", VpnConnectionStateData.Disabled.INSTANCE, new Annotation[0]);
    }
}
