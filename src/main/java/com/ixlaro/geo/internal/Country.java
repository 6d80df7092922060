/*
 * A serializable value holding one country code, encoded under the name country_code.
 * CountrySerializer writes and reads that single string element. It builds instances through the
 * constructor that takes a bitmask of decoded fields. Companion.serializer hands out the one
 * shared serializer instance, and equality and hashing use only the code.
 */
package com.ixlaro.geo.internal;

import coroutine.context.ModuleUtils;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import w4.a0_2;

@Serializable
public final class Country {
	public static final Companion Companion;
	public final String countryCode;
	
	public Country(int seen1, String countryCode) {
		// Bit 0 of seen1 marks that country_code was decoded. deserialize passes 1 after reading
		// it and 0 if the input never contained it, and 0 leads into the missing-field branch
		// instead of storing a value.
		if (1 == (seen1 & 1)) {
			this.countryCode = countryCode;
		} else {
			CountrySerializer serializer = CountrySerializer.INSTANCE;
			ModuleUtils.throwMissingField(seen1, 1, CountrySerializer.descriptor);
			throw null;
		}
	}
	
	@Override
	public String toString() {
		return "Country(countryCode=" + this.countryCode + ')';
	}
	
	@Override
	public int hashCode() {
		return this.countryCode.hashCode();
	}
	
	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof Country)) {
				return false;
			} else {
				Country otherCountry = (Country)other;
				if (!a0_2.f(this.countryCode, otherCountry.countryCode)) {
					return false;
				}
				
				return true;
			}
		} else {
			return true;
		}
	}
	
	static {
		Companion = new Companion();
	}
	
	public static final class Companion {
		public final KSerializer<Country> serializer() {
			return (KSerializer) CountrySerializer.INSTANCE;
		}
	}
	
	public static final class CountrySerializer implements GeneratedSerializer {
		public static final PluginGeneratedSerialDescriptor descriptor;
		public static final CountrySerializer INSTANCE;
		
		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			return a0_2.i;
		}
		
		@Override
		public KSerializer<?>[] childSerializers() {
			return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE};
		}
		
		@Override
		public SerialDescriptor getDescriptor() {
			return (SerialDescriptor)descriptor;
		}
		
		@Override
		public Object deserialize(Decoder decoder) {
			PluginGeneratedSerialDescriptor desc = descriptor;
			CompositeDecoder input = decoder.beginStructure((SerialDescriptor)desc);
			String countryCode = null;
			boolean reading = true;
			int seenMask = 0;
			input.decodeSequentially();
			
			// decodeElementIndex returns -1 once the structure has no more elements. Index 0 is
			// the code, and any other index is rejected with UnknownFieldException. A repeated
			// country_code keeps the last value read.
			while(reading) {
				int index = input.decodeElementIndex(descriptor);
				if(index==-1) {
					reading = false;
				} else {
					if (index != 0) {
						throw new UnknownFieldException(index);
					}
					countryCode = input.decodeStringElement(descriptor, 0);
					seenMask |= 1;
				}
			}
			
			// The structure is ended only after every element has been read, and the instance is
			// built afterwards from the collected mask and value.
			input.endStructure(desc);
			return new Country(seenMask, countryCode);
		}
		
		@Override
		public void serialize(Encoder encoder, Object convert) {
			Country value = (Country)convert;
			PluginGeneratedSerialDescriptor descrtSerDesc = descriptor;
			CompositeEncoder compositeOutput = encoder.beginStructure((SerialDescriptor)descrtSerDesc);
			compositeOutput.encodeStringElement(descrtSerDesc, 0, value.countryCode);
			compositeOutput.endStructure(descrtSerDesc);
		}
		
		public CountrySerializer() {}
		static {
			CountrySerializer serializer = new CountrySerializer();
			INSTANCE = serializer;
			// The descriptor declares exactly one element. addElement with false marks
			// country_code as not optional. Its serial name differs from the Java field
			// countryCode, so encoded data carries country_code.
			descriptor = new PluginGeneratedSerialDescriptor("com.ixlaro.geo.internal.Country", (GeneratedSerializer)serializer, 1);
			descriptor.addElement("country_code", false);
		}
	}
}
