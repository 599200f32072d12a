/*
 * Holds five banner image URLs for a channel and converts them to and from kotlinx.serialization
 * formats. The nested serializer describes five required, nullable string elements in a fixed
 * index order. deserialize reads them into locals, records each element it reads as a bit in an
 * int mask, and passes the mask and the values to the constructor, which rejects any mask that
 * lacks a bit. serialize writes the same five elements in the same order, and the companion hands
 * out the single serializer instance. Equality, hashing and the text form cover all five values.
 */
package io.teldefen.shared.model.network;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.NullableSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Every field is final and set once in the constructor, and any of them may be null, since each
 * element is decoded through a nullable string serializer.
 */
public final class ChannelBannersDto {
    /**
     * Single shared companion, built with the marker constructor; its serializer() returns
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Fields are declared in a different order from the serial element order. The element index (0
     * bannerImageUrl, 1 Low, 2 MediumHd, 3 Hd, 4 ExtraHd) is what decides each mask bit.
     */
    public final String bannerImageUrl;
    public final String bannerMobileExtraHdImageUrl;
    public final String bannerMobileHdImageUrl;
    public final String bannerMobileLowImageUrl;
    public final String bannerMobileMediumHdImageUrl;

    /**
     * Takes the presence mask first, then the values in serial element order rather than field
     * declaration order. Bit i of seen stands for element i, so 31 (binary 11111) means all five
     * were read.
     */
    public ChannelBannersDto(int seen, String bannerImageUrl, String bannerMobileLowImageUrl, String bannerMobileMediumHdImageUrl, String bannerMobileHdImageUrl, String bannerMobileExtraHdImageUrl) {
        // All five properties are required; a missing bit in the mask means an absent field.
        if (31 != (seen & 31)) {
            // Throws with the mask and the descriptor so the missing elements can be reported. For
            // example, seen = 29 (binary 11101) lacks the bit worth 2, so bannerMobileLowImageUrl
            // is reported absent, even though a null value for it would have been accepted.
            PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Values are stored exactly as given, null included; nothing here checks their format.
        this.bannerImageUrl = bannerImageUrl;
        this.bannerMobileLowImageUrl = bannerMobileLowImageUrl;
        this.bannerMobileMediumHdImageUrl = bannerMobileMediumHdImageUrl;
        this.bannerMobileHdImageUrl = bannerMobileHdImageUrl;
        this.bannerMobileExtraHdImageUrl = bannerMobileExtraHdImageUrl;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut, so an object always equals itself without any field comparisons.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof ChannelBannersDto)) {
            return false;
        }
        ChannelBannersDto that = (ChannelBannersDto) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so fields
        // compare by string content. The field order matches hashCode.
        if (!Intrinsics.areEqual(this.bannerImageUrl, that.bannerImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerMobileLowImageUrl, that.bannerMobileLowImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerMobileMediumHdImageUrl, that.bannerMobileMediumHdImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerMobileHdImageUrl, that.bannerMobileHdImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerMobileExtraHdImageUrl, that.bannerMobileExtraHdImageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String bannerImageUrl = this.bannerImageUrl;
        // Holds the last field's hash apart, because the final term is added without the trailing
        // multiply by 31.
        int lastHash = 0;
        // Each field adds its hash, or 0 when null, and the running total is then multiplied by
        // 31, wrapping silently on int overflow. With all five fields null the result is 0; with
        // only bannerImageUrl set to "a" (hash 97) it is 97·31⁴ = 89,581,537.
        int result = (bannerImageUrl != null ? bannerImageUrl.hashCode() : 0) * 31;
        String bannerMobileLowImageUrl = this.bannerMobileLowImageUrl;
        result = (result + (bannerMobileLowImageUrl != null ? bannerMobileLowImageUrl.hashCode() : 0)) * 31;
        String bannerMobileMediumHdImageUrl = this.bannerMobileMediumHdImageUrl;
        result = (result + (bannerMobileMediumHdImageUrl != null ? bannerMobileMediumHdImageUrl.hashCode() : 0)) * 31;
        String bannerMobileHdImageUrl = this.bannerMobileHdImageUrl;
        result = (result + (bannerMobileHdImageUrl != null ? bannerMobileHdImageUrl.hashCode() : 0)) * 31;
        String bannerMobileExtraHdImageUrl = this.bannerMobileExtraHdImageUrl;
        if (bannerMobileExtraHdImageUrl != null) {
            lastHash = bannerMobileExtraHdImageUrl.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, because StringBuilder.append of a null String
        // appends that text.
        StringBuilder sb = new StringBuilder("ChannelBannersDto(bannerImageUrl=");
        sb.append(this.bannerImageUrl);
        sb.append(", bannerMobileLowImageUrl=");
        sb.append(this.bannerMobileLowImageUrl);
        sb.append(", bannerMobileMediumHdImageUrl=");
        sb.append(this.bannerMobileMediumHdImageUrl);
        sb.append(", bannerMobileHdImageUrl=");
        sb.append(this.bannerMobileHdImageUrl);
        sb.append(", bannerMobileExtraHdImageUrl=");
        sb.append(this.bannerMobileExtraHdImageUrl);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Singleton that ties together the descriptor, the child serializers and both the encode and
     * decode paths; all of them use the same element indexes 0 to 4.
     */
    public static final class $serializer implements GeneratedSerializer<ChannelBannersDto> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The element names given here are the keys that formats read and write. The count of
            // 5 must match the addElement calls and the width of the mask.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.teldefen.shared.model.network.ChannelBannersDto", INSTANCE, 5);
            // false marks each element as not optional, which is why an absent key fails the
            // constructor's mask check instead of falling back to a default.
            pluginDescriptor.addElement("bannerImageUrl", false);
            pluginDescriptor.addElement("bannerMobileLowImageUrl", false);
            pluginDescriptor.addElement("bannerMobileMediumHdImageUrl", false);
            pluginDescriptor.addElement("bannerMobileHdImageUrl", false);
            pluginDescriptor.addElement("bannerMobileExtraHdImageUrl", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One entry per element, in index order; each is a nullable string serializer, so null
            // values are accepted on both read and write.
            return new KSerializer[]{new NullableSerializer<>(stringSerializer), new NullableSerializer<>(stringSerializer), new NullableSerializer<>(stringSerializer), new NullableSerializer<>(stringSerializer), new NullableSerializer<>(stringSerializer)};
        }

        @Override
        public ChannelBannersDto deserialize(Decoder decoder) {
            int seen;
            // Locals are Object because decodeNullableSerializableElement returns an untyped
            // result; they are cast to String only when the constructor is called.
            Object bannerImageUrl = null;
            Object bannerMobileLowImageUrl;
            Object bannerMobileMediumHdImageUrl;
            Object bannerMobileHdImageUrl;
            Object bannerMobileExtraHdImageUrl;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // When the decoder says it will supply every element in index order, the five elements
            // are read straight through and the mask is set to 31 without tracking each element.
            if (composite.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                bannerImageUrl = composite.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                bannerMobileLowImageUrl = composite.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                bannerMobileMediumHdImageUrl = composite.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                bannerMobileHdImageUrl = composite.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                bannerMobileExtraHdImageUrl = composite.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                seen = 31;
            } else {
                bannerMobileLowImageUrl = null;
                bannerMobileMediumHdImageUrl = null;
                bannerMobileHdImageUrl = null;
                bannerMobileExtraHdImageUrl = null;
                // Starts with no bits set, so only the elements actually met in the input end up
                // in the mask.
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // Indexes may arrive in any order, and the loop stops only on DECODE_DONE.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        // The current local value is passed in as the previous value. A repeated
                        // key just sets the same bit again, so duplicates do not fail the mask
                        // check.
                        bannerImageUrl = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, bannerImageUrl);
                        seen |= 1;
                    } else if (index == 1) {
                        bannerMobileLowImageUrl = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, bannerMobileLowImageUrl);
                        seen |= 2;
                    } else if (index == 2) {
                        bannerMobileMediumHdImageUrl = composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, bannerMobileMediumHdImageUrl);
                        seen |= 4;
                    } else if (index == 3) {
                        bannerMobileHdImageUrl = composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, bannerMobileHdImageUrl);
                        seen |= 8;
                    } else if (index == 4) {
                        bannerMobileExtraHdImageUrl = composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, bannerMobileExtraHdImageUrl);
                        seen |= 16;
                    } else {
                        // Any index outside 0 to 4 that is not DECODE_DONE aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure runs before the constructor, so a missing-field failure is raised only
            // after the whole structure has been consumed.
            composite.endStructure(serialDescriptor);
            return new ChannelBannersDto(seen, (String) bannerImageUrl, (String) bannerMobileLowImageUrl, (String) bannerMobileMediumHdImageUrl, (String) bannerMobileHdImageUrl, (String) bannerMobileExtraHdImageUrl);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes all five elements every time, nulls included and in index order, so every key is
         * present and deserialize can read the output back without a missing-field failure.
         */
        public void serialize(Encoder encoder, ChannelBannersDto value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, value.bannerImageUrl);
            composite.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.bannerMobileLowImageUrl);
            composite.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, value.bannerMobileMediumHdImageUrl);
            composite.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, value.bannerMobileHdImageUrl);
            composite.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, value.bannerMobileExtraHdImageUrl);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * The marker parameter only tells this constructor apart from the other; it is ignored,
         * and the static field passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<ChannelBannersDto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The getters return the stored values directly, null included.
     */
    public final String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public final String getBannerMobileLowImageUrl() {
        return bannerMobileLowImageUrl;
    }

    public final String getBannerMobileMediumHdImageUrl() {
        return bannerMobileMediumHdImageUrl;
    }

    public final String getBannerMobileHdImageUrl() {
        return bannerMobileHdImageUrl;
    }

    public final String getBannerMobileExtraHdImageUrl() {
        return bannerMobileExtraHdImageUrl;
    }
}
