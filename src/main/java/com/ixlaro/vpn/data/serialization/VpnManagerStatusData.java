/*
 * Pairs an optional configuration file name with a VpnConnectionStateData and makes the pair
 * serializable with kotlinx. The nested $serializer handles two elements in fixed order: a
 * nullable string at index 0, and the state at index 1 through the root's sealed serializer, so
 * the concrete state case is written with its serial name. Decoding records each element in a
 * bitmask, and the (seen, ...) constructor requires both bits. A payload missing either key
 * therefore fails, even though configFileName may be null. equals and hashCode cover both fields.
 */
package com.ixlaro.vpn.data.serialization;

import android.support.v4.media.a_2;

import coroutine.context.ModuleUtils;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import w4.a0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class VpnManagerStatusData {
    public static final class Companion {
        public final KSerializer<VpnManagerStatusData> serializer() {
            return VpnManagerStatusData.$serializer.INSTANCE;
        }
    }
    public static final Companion Companion = new Companion();
    /**
     * Nullable: it goes through the nullable element calls, and hashCode counts a null as 0.
     */
    public final String configFileName;
    /**
     * Holds any of the seven state cases. hashCode calls state.hashCode() with no null check.
     */
    public final VpnConnectionStateData state;

    public static final class $serializer implements GeneratedSerializer<VpnManagerStatusData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Two elements, declared in the index order that the decode loop and serialize rely
            // on: 0 is configFileName and 1 is state.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.ixlaro.vpn.data.serialization.VpnManagerStatusData", INSTANCE, 2);
            // false makes the key required even though its value may be null. Bit 0 of seen must
            // be set either way.
            pluginGeneratedSerialDescriptor.addElement("configFileName", false);
            pluginGeneratedSerialDescriptor.addElement("state", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Child serializers in descriptor order. The state entry is the same sealed serializer
            // that deserialize and serialize fetch through Companion.serializer().
            return new KSerializer[]{ModuleUtils.getNullable(StringSerializer.INSTANCE), VpnConnectionStateData.Companion.serializer()};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return a0_2.i;
        }

        @Override
        public VpnManagerStatusData deserialize(Decoder decoder) {
            a0_2.r(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            // Both start null and are typed Object because the decode calls return Object. The
            // earlier value is passed back in, so a repeated index hands the decoder what was read
            // before.
            Object state = null;
            Object configFileName = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    // An explicit null in the input still sets bit 0, so a present-but-null name
                    // satisfies the required check.
                    configFileName = input.decodeNullableSerializableElement(desc, 0, stringSerializer, configFileName);
                    seen |= 1;
                } else if (index == 1) {
                    // Delegates to the sealed serializer, which picks the concrete state case from
                    // its serial name.
                    state = input.decodeSerializableElement(desc, 1, VpnConnectionStateData.Companion.serializer(), state);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Example: both keys present gives seen = 3, and 3 & 3 == 3. Only state present gives
            // seen = 2, where 2 & 3 == 2, so construction fails and reports the missing field.
            return new VpnManagerStatusData(seen, (String) configFileName, (VpnConnectionStateData) state);
        }

        @Override
        public void serialize(Encoder encoder, VpnManagerStatusData vpnManagerStatusData) {
            a0_2.r(encoder, "encoder");
            a0_2.r(vpnManagerStatusData, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            a0_2.r(output, "output");
            a0_2.r(desc, "serialDesc");
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Passed to encodeNullableSerializableElement even when null, matching the element
            // being required on decode.
            output.encodeNullableSerializableElement(desc, 0, stringSerializer, vpnManagerStatusData.configFileName);
            // Uses the same sealed serializer as decode, so the concrete subclass is written with
            // its serial name and reads back as the same case.
            output.encodeSerializableElement(desc, 1, VpnConnectionStateData.Companion.serializer(), vpnManagerStatusData.state);
            output.endStructure(desc);
        }
    }

    /**
     * Deserialization constructor: mask 3 covers bits 0 and 1, one per element.
     */
    public VpnManagerStatusData(int seen, String configFileName, VpnConnectionStateData state) {
        if (3 != (seen & 3)) {
            ModuleUtils.throwMissingField(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingField returns. It keeps a partly decoded instance from
            // being created.
            throw null;
        }
        this.configFileName = configFileName;
        this.state = state;
    }

    /**
     * Direct constructor with no field checks, so configFileName may be null here too.
     */
    public VpnManagerStatusData(String configFileName, VpnConnectionStateData state) {
        this.configFileName = configFileName;
        this.state = state;
    }

    @Override
    public final String toString() {
        return a_2.d("VpnManagerStatusData(configFileName=").append(this.configFileName).append(", state=").append(this.state).append(')')
                .toString();
    }

    @Override
    public final int hashCode() {
        String str = this.configFileName;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        // Example: configFileName "a" (hash 97) and a state hashing to 5 gives 97 * 31 + 5 = 3012,
        // while a null name gives just 5. The multiply can overflow and wraps as int arithmetic
        // does.
        return (i * 31) + this.state.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VpnManagerStatusData)) {
            return false;
        }
        VpnManagerStatusData vpnManagerStatusData = (VpnManagerStatusData) other;
        // Equal only when both fields pass the a0_2.f comparison; a mismatch on configFileName
        // skips the state check.
        if (a0_2.f(this.configFileName, vpnManagerStatusData.configFileName) && a0_2.f(this.state, vpnManagerStatusData.state)) {
            return true;
        }
        return false;
    }
}
