/*
 * Builds the SealedClassSerializer behind VpnConnectionStateData's companion serializer(). It runs
 * through the root's Lazy when that Lazy is first read. It pairs each of the seven subclasses with
 * the serializer that handles it. The four cases with a field get their nested $serializer
 * singletons, and the three singleton cases get fresh ObjectSerializer instances.
 */
package com.ixlaro.vpn.data.serialization;

import kotlinx.serialization.SealedClassSerializer;

import kotlinx.serialization.internal.ObjectSerializer;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

public final class VpnConnectionStateData$SubclassSerializersProvider extends Lambda implements Function0 {
    public static final VpnConnectionStateData$SubclassSerializersProvider INSTANCE = new VpnConnectionStateData$SubclassSerializersProvider();

    public VpnConnectionStateData$SubclassSerializersProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The KClass array and the KSerializer array are matched by position, both in alphabetical
        // order, so a new subclass must go in at the same index in both. On decode, the serial
        // name found in the data selects the subclass and its paired serializer.
        return new SealedClassSerializer("com.ixlaro.vpn.data.serialization.VpnConnectionStateData", Reflection.getOrCreateKotlinClass(VpnConnectionStateData.class), new KClass[]{Reflection.getOrCreateKotlinClass(VpnConnectionStateData.Connected.class), Reflection.getOrCreateKotlinClass(VpnConnectionStateData.Connecting.class), Reflection.getOrCreateKotlinClass(VpnConnectionStateData.Disabled.class), Reflection.getOrCreateKotlinClass(VpnConnectionStateData.Disconnecting.class), Reflection.getOrCreateKotlinClass(VpnConnectionStateData.Error.class), Reflection.getOrCreateKotlinClass(VpnConnectionStateData.NoNetwork.class), Reflection.getOrCreateKotlinClass(VpnConnectionStateData.Reconnecting.class)}, new KSerializer[]{VpnConnectionStateData.Connected.$serializer.INSTANCE, VpnConnectionStateData.Connecting.$serializer.INSTANCE, new ObjectSerializer("com.ixlaro.vpn.data.serialization.VpnConnectionStateData.Disabled", VpnConnectionStateData.Disabled.INSTANCE, new Annotation[0]), VpnConnectionStateData.Disconnecting.$serializer.INSTANCE, VpnConnectionStateData.Error.$serializer.INSTANCE, new ObjectSerializer("com.ixlaro.vpn.data.serialization.VpnConnectionStateData.NoNetwork", VpnConnectionStateData.NoNetwork.INSTANCE, new Annotation[0]), new ObjectSerializer("com.ixlaro.vpn.data.serialization.VpnConnectionStateData.Reconnecting", VpnConnectionStateData.Reconnecting.INSTANCE, new Annotation[0])}, new Annotation[0]);
    }
}
