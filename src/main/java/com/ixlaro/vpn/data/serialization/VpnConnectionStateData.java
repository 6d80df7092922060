/*
 * Models the VPN connection state as a kotlinx-serializable sealed hierarchy of seven cases. Four
 * carry one field each: Connected a long timestampMillis, Connecting and Disconnecting a
 * fromUserAction flag, and Error a failure reason enum. The other three are field-less singletons.
 * The root's serializer() returns a SealedClassSerializer, built lazily by the subclass provider,
 * that routes each value to its case's serializer. Each field-carrying case's $serializer decodes
 * its single element while tracking it in a bitmask, then hands both to a (seen, value)
 * constructor that rejects a missing field. The singletons use ObjectSerializer instances from
 * their own provider functions.
 */
package com.ixlaro.vpn.data.serialization;

import kotlin.Lazy;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import app.vpn.model.ConnectionState;

import coroutine.context.ModuleUtils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import lazy.LazyUtils;

import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import w4.a0_2;

/**
 * The root itself writes no fields. Encoding and decoding of a concrete value are routed by the
 * sealed serializer to one of the seven subclass serializers.
 */
@Serializable
public abstract class VpnConnectionStateData {
    /**
     * Containing types use this companion's serializer() for a state field, as
     * VpnManagerStatusData does for its state element.
     */
    public static final class Companion {
        public final KSerializer<VpnConnectionStateData> serializer() {
            // The cast is unchecked because the Lazy is typed KSerializer<Object>. Its value is
            // the SealedClassSerializer returned by
            // VpnConnectionStateData$SubclassSerializersProvider.
            return (KSerializer) VpnConnectionStateData.serializerLazy.getValue();
        }
    }
    public static final Companion Companion = new Companion();
    /**
     * Holds the provider function rather than the serializer itself. The sealed serializer, which
     * references every subclass and its serializer, is therefore not built during class
     * initialization but when the Lazy is first read.
     */
    public static final Lazy<KSerializer<Object>> serializerLazy = LazyUtils.lazy(2, VpnConnectionStateData$SubclassSerializersProvider.INSTANCE);

    /**
     * Connected state, encoded as a structure with one required element, timestampMillis, at index
     * 0.
     */
    @Serializable
    public static final class Connected extends VpnConnectionStateData {
        public static final Companion Companion = new Companion();
        /**
         * Required on decode: a payload without this element fails in the (seen, timestampMillis)
         * constructor instead of producing a default of 0.
         */
        public final long timestampMillis;

        /**
         * Stateless singleton, reached through Connected.Companion.serializer() and listed in the
         * sealed serializer's array.
         */
        public static final class $serializer implements GeneratedSerializer<Connected> {
            /**
             * Declared before the static block, so INSTANCE is already set when the descriptor
             * below is constructed with it. Java runs static initializers in textual order.
             */
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            private $serializer() {
            }

            static {
                // Sizes the descriptor for exactly one element. Adding a field means raising this
                // count together with another addElement call.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                        "com.ixlaro.vpn.data.serialization.VpnConnectionStateData.Connected", INSTANCE, 1);
                // false marks the element as not optional in the descriptor. The matching runtime
                // check is the seen-mask test in the (seen, timestampMillis) constructor.
                pluginGeneratedSerialDescriptor.addElement("timestampMillis", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Element serializers in descriptor order: index 0 is a long, matching the
                // decodeLongElement and encodeLongElement calls.
                return new KSerializer[]{LongSerializer.INSTANCE};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return a0_2.i;
            }

            @Override
            public Connected deserialize(Decoder decoder) {
                a0_2.r(decoder, "decoder");
                SerialDescriptor desc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(desc);
                // The result of decodeSequentially is discarded, so decoding always goes through
                // the index loop below.
                input.decodeSequentially();
                // Placeholder only. If index 0 never arrives, seen stays 0 and the constructor
                // throws, so this zero is never returned as a value.
                long timestampMillis = 0;
                boolean reading = true;
                int seen = 0;
                // Loops until the decoder returns -1, the library's end-of-structure index. A
                // repeated index 0 overwrites timestampMillis and leaves seen at 1, so the last
                // value read wins.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        timestampMillis = input.decodeLongElement(desc, 0);
                        seen |= 1;
                    } else {
                        // Any index other than -1 and 0 is an element this descriptor does not
                        // declare, so decoding stops with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(desc);
                // Example: a payload with timestampMillis 1500 sets seen to 1 and yields a
                // Connected holding 1500. An empty structure leaves seen at 0, and the constructor
                // throws.
                return new Connected(seen, timestampMillis);
            }

            @Override
            public void serialize(Encoder encoder, Connected connected) {
                a0_2.r(encoder, "encoder");
                a0_2.r(connected, "value");
                SerialDescriptor desc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(desc);
                Connected.Companion companion = Connected.Companion;
                a0_2.r(output, "output");
                a0_2.r(desc, "serialDesc");
                // Writes the root's part first. The root writes no elements, so index 0 is the
                // only element Connected writes.
                VpnConnectionStateData.write$Self(connected, output, desc);
                // Written unconditionally, including a value of 0, which matches the element being
                // required on decode.
                output.encodeLongElement(desc, 0, connected.timestampMillis);
                output.endStructure(desc);
            }
        }

        public static final class Companion {
            public final KSerializer<Connected> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Deserialization constructor: seen carries one bit per decoded element, and bit 0 must be
         * set.
         */
        public Connected(int seen, long timestampMillis) {
            super(seen, null);
            // Example: seen = 1 passes because 1 & 1 == 1, while seen = 0 fails and reports the
            // missing element from the descriptor.
            if (1 != (seen & 1)) {
                ModuleUtils.throwMissingField(seen, 1, $serializer.INSTANCE.getDescriptor());
                // Reached only if throwMissingField returns. Throwing here keeps the constructor
                // from completing with an unset field.
                throw null;
            }
            this.timestampMillis = timestampMillis;
        }

        /**
         * Direct constructor for code that builds states. It goes through the root's no-argument
         * constructor and performs no seen check.
         */
        public Connected(long timestampMillis) {
            this.timestampMillis = timestampMillis;
        }
    }

    /**
     * Connecting state with one required boolean element, fromUserAction. Its serializer follows
     * Connected's pattern, using boolean element calls.
     */
    @Serializable
    public static final class Connecting extends VpnConnectionStateData {
        public static final Companion Companion = new Companion();
        public final boolean fromUserAction;

        public static final class $serializer implements GeneratedSerializer<Connecting> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            private $serializer() {
            }

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                        "com.ixlaro.vpn.data.serialization.VpnConnectionStateData.Connecting", INSTANCE, 1);
                pluginGeneratedSerialDescriptor.addElement("fromUserAction", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{BooleanSerializer.INSTANCE};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return a0_2.i;
            }

            @Override
            public Connecting deserialize(Decoder decoder) {
                a0_2.r(decoder, "decoder");
                SerialDescriptor desc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(desc);
                input.decodeSequentially();
                boolean reading = true;
                int seen = 0;
                // Holds false only until index 0 is read. Without that element the constructor
                // rejects seen == 0, so a missing flag is not silently read as false.
                boolean fromUserAction = false;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // Same loop as Connected's, with decodeBooleanElement for index 0. A
                        // repeated index keeps the last value.
                        fromUserAction = input.decodeBooleanElement(desc, 0);
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(desc);
                return new Connecting(seen, fromUserAction);
            }

            @Override
            public void serialize(Encoder encoder, Connecting connecting) {
                a0_2.r(encoder, "encoder");
                a0_2.r(connecting, "value");
                SerialDescriptor desc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(desc);
                Connecting.Companion companion = Connecting.Companion;
                a0_2.r(output, "output");
                a0_2.r(desc, "serialDesc");
                VpnConnectionStateData.write$Self(connecting, output, desc);
                // Written unconditionally, including false, since the element is required on
                // decode.
                output.encodeBooleanElement(desc, 0, connecting.fromUserAction);
                output.endStructure(desc);
            }
        }

        public static final class Companion {
            public final KSerializer<Connecting> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Requires bit 0 of seen as Connected does: seen = 1 passes and seen = 0 throws.
         */
        public Connecting(int seen, boolean fromUserAction) {
            super(seen, null);
            if (1 != (seen & 1)) {
                ModuleUtils.throwMissingField(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.fromUserAction = fromUserAction;
        }

        public Connecting(boolean fromUserAction) {
            this.fromUserAction = fromUserAction;
        }
    }

    /**
     * Field-less singleton state with no $serializer. Its ObjectSerializer writes an empty
     * structure and, on decode, returns the INSTANCE given to it.
     */
    @Serializable
    public static final class Disabled extends VpnConnectionStateData {
        /**
         * The only instance the shown code creates. Disabled overrides no equals, so a decoded
         * Disabled compares by identity against this instance.
         */
        public static final Disabled INSTANCE = new Disabled();
        /**
         * Built from VpnConnectionStateData$DisabledSerializerProvider on first read. The sealed
         * serializer does not read this Lazy but builds its own ObjectSerializer for Disabled.
         */
        public static final Lazy<KSerializer<Object>> serializerLazy = LazyUtils.lazy(2, VpnConnectionStateData$DisabledSerializerProvider.INSTANCE);

        /**
         * Instance method, so callers reach it through Disabled.INSTANCE.
         */
        public final KSerializer<Disabled> serializer() {
            return (KSerializer) serializerLazy.getValue();
        }
    }

    /**
     * Same shape and serializer logic as Connecting, under its own serial name. The sealed
     * serializer tells the two apart in encoded data by that name.
     */
    @Serializable
    public static final class Disconnecting extends VpnConnectionStateData {
        public static final Companion Companion = new Companion();
        /**
         * Required boolean at index 0. A payload lacking it makes the (seen, fromUserAction)
         * constructor throw.
         */
        public final boolean fromUserAction;

        public static final class $serializer implements GeneratedSerializer<Disconnecting> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            private $serializer() {
            }

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                        "com.ixlaro.vpn.data.serialization.VpnConnectionStateData.Disconnecting", INSTANCE, 1);
                pluginGeneratedSerialDescriptor.addElement("fromUserAction", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{BooleanSerializer.INSTANCE};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return a0_2.i;
            }

            /**
             * Decodes exactly like Connecting's deserializer: the index loop, the bit-0 mark and
             * the UnknownFieldException for other indices. Only the descriptor's serial name
             * differs.
             */
            @Override
            public Disconnecting deserialize(Decoder decoder) {
                a0_2.r(decoder, "decoder");
                SerialDescriptor desc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(desc);
                input.decodeSequentially();
                boolean reading = true;
                int seen = 0;
                boolean fromUserAction = false;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        fromUserAction = input.decodeBooleanElement(desc, 0);
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(desc);
                return new Disconnecting(seen, fromUserAction);
            }

            @Override
            public void serialize(Encoder encoder, Disconnecting disconnecting) {
                a0_2.r(encoder, "encoder");
                a0_2.r(disconnecting, "value");
                SerialDescriptor desc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(desc);
                Disconnecting.Companion companion = Disconnecting.Companion;
                a0_2.r(output, "output");
                a0_2.r(desc, "serialDesc");
                VpnConnectionStateData.write$Self(disconnecting, output, desc);
                output.encodeBooleanElement(desc, 0, disconnecting.fromUserAction);
                output.endStructure(desc);
            }
        }

        public static final class Companion {
            public final KSerializer<Disconnecting> serializer() {
                return $serializer.INSTANCE;
            }
        }

        public Disconnecting(int seen, boolean fromUserAction) {
            super(seen, null);
            if (1 != (seen & 1)) {
                ModuleUtils.throwMissingField(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.fromUserAction = fromUserAction;
        }

        public Disconnecting(boolean fromUserAction) {
            this.fromUserAction = fromUserAction;
        }
    }

    /**
     * Failed state carrying a ConnectionState.FailedState.Reason. Unlike the other field-carrying
     * cases, it defines equals, hashCode and toString over its one field.
     */
    @Serializable
    public static final class Error extends VpnConnectionStateData {
        public static final Companion Companion = new Companion();
        /**
         * Required element 0, decoded and encoded through an EnumSerializer over the enum's
         * values() array.
         */
        public final ConnectionState.FailedState.Reason errorType;

        public static final class $serializer implements GeneratedSerializer<Error> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            private $serializer() {
            }

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                        "com.ixlaro.vpn.data.serialization.VpnConnectionStateData.Error", INSTANCE, 1);
                pluginGeneratedSerialDescriptor.addElement("errorType", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // The EnumSerializer's serial name is a fixed string that differs from the enum's
                // Java class name. Values map through Reason.values(), so changing that enum's
                // constants changes what stored data decodes to.
                return new KSerializer[]{new EnumSerializer("com.vpn.client.entity.VpnConnectionState.Error.Type", ConnectionState.FailedState.Reason.values())};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return a0_2.i;
            }

            @Override
            public Error deserialize(Decoder decoder) {
                a0_2.r(decoder, "decoder");
                SerialDescriptor desc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(desc);
                input.decodeSequentially();
                // Starts null and is passed as the previous value to decodeSerializableElement. If
                // index 0 never arrives, the constructor rejects seen == 0, so this path does not
                // build an Error with a null reason.
                ConnectionState.FailedState.Reason errorType = null;
                boolean reading = true;
                int seen = 0;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // A new EnumSerializer is built here instead of reusing the one from
                        // childSerializers. It has the same serial name and values array, so the
                        // element is read the same way.
                        errorType = (ConnectionState.FailedState.Reason) input.decodeSerializableElement(desc, 0, new EnumSerializer("com.vpn.client.entity.VpnConnectionState.Error.Type", ConnectionState.FailedState.Reason.values()), errorType);
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(desc);
                return new Error(seen, errorType);
            }

            @Override
            public void serialize(Encoder encoder, Error error) {
                a0_2.r(encoder, "encoder");
                a0_2.r(error, "value");
                SerialDescriptor desc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(desc);
                Error.Companion companion = Error.Companion;
                a0_2.r(output, "output");
                a0_2.r(desc, "serialDesc");
                VpnConnectionStateData.write$Self(error, output, desc);
                // Written with an EnumSerializer configured like the one used on decode, so a
                // round trip returns the same enum constant.
                output.encodeSerializableElement(desc, 0, new EnumSerializer("com.vpn.client.entity.VpnConnectionState.Error.Type", ConnectionState.FailedState.Reason.values()), error.errorType);
                output.endStructure(desc);
            }
        }

        public static final class Companion {
            public final KSerializer<Error> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Deserialization constructor. Unlike the public one, it makes no a0_2.r call on errorType
         * and relies on the seen check alone.
         */
        public Error(int seen, ConnectionState.FailedState.Reason errorType) {
            super(seen, null);
            if (1 != (seen & 1)) {
                ModuleUtils.throwMissingField(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.errorType = errorType;
        }

        public Error(ConnectionState.FailedState.Reason errorType) {
            super();
            a0_2.r(errorType, "errorType");
            this.errorType = errorType;
        }

        @Override
        public final String toString() {
            return android.support.v4.media.a_2.d("Error(errorType=").append(this.errorType).append(')').toString();
        }

        @Override
        public final int hashCode() {
            // Hashes errorType alone, consistent with equals, which compares only that field.
            return this.errorType.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            // Enum constants are single instances, so == on errorType matches equals: two Errors
            // with the same reason are equal.
            return this.errorType == ((Error) other).errorType;
        }
    }

    /**
     * Field-less singleton encoded through its own ObjectSerializer. It behaves like Disabled
     * under NoNetwork's serial name.
     */
    @Serializable
    public static final class NoNetwork extends VpnConnectionStateData {
        public static final NoNetwork INSTANCE = new NoNetwork();
        /**
         * Built from VpnConnectionStateData$NoNetworkSerializerProvider when first read through
         * serializer() on INSTANCE.
         */
        public static final Lazy<KSerializer<Object>> serializerLazy = LazyUtils.lazy(2, VpnConnectionStateData$NoNetworkSerializerProvider.INSTANCE);

        public final KSerializer<NoNetwork> serializer() {
            return (KSerializer) serializerLazy.getValue();
        }
    }

    /**
     * Field-less singleton encoded through its own ObjectSerializer. It behaves like Disabled
     * under Reconnecting's serial name.
     */
    @Serializable
    public static final class Reconnecting extends VpnConnectionStateData {
        public static final Reconnecting INSTANCE = new Reconnecting();
        /**
         * Built from VpnConnectionStateData$ReconnectingSerializerProvider when first read through
         * serializer() on INSTANCE.
         */
        public static final Lazy<KSerializer<Object>> serializerLazy = LazyUtils.lazy(2, VpnConnectionStateData$ReconnectingSerializerProvider.INSTANCE);

        public final KSerializer<Reconnecting> serializer() {
            return (KSerializer) serializerLazy.getValue();
        }
    }

    /**
     * Called by the subclasses' (seen, ...) constructors through super(seen, null). The root has
     * no fields, so it ignores both arguments, and the marker passed is null in every shown call.
     */
    public VpnConnectionStateData(int seen, SerializationConstructorMarker marker) {
    }

    /**
     * Used by the public constructors and by the singletons' implicit constructors.
     */
    public VpnConnectionStateData() {
    }

    /**
     * Called first from the serialize method of Connected, Connecting, Disconnecting and Error.
     * The root has no elements to write, so it only passes self to a0_2.r and leaves output
     * untouched.
     */
    public static final void write$Self(VpnConnectionStateData vpnConnectionStateData, CompositeEncoder output, SerialDescriptor serialDesc) {
        a0_2.r(vpnConnectionStateData, "self");
    }
}
