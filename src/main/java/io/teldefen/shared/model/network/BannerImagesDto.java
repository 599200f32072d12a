/*
 * Holds five nullable strings keyed low, medium, high, standard and maxRes, with a
 * kotlinx.serialization serializer for them. Each key is required in input, but its value may be
 * null. The deserializer records which keys arrived in a five-bit mask, and the constructor
 * rejects any gap. equals, hashCode and toString all accept null fields. Encoding writes the five
 * values back in descriptor order through nullable element calls.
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

public final class BannerImagesDto {

    public final String low;
    public final String medium;
    public final String high;
    public final String standard;
    public final String maxRes;

    /**
     * Bits 0 to 4 map to low, medium, high, standard and maxRes. Input that holds every key except
     * maxRes gives seen = 15, and 15 & 31 = 15 differs from 31, so the call fails. A maxRes key
     * with a null value would set bit 4 and pass.
     */
    public BannerImagesDto(int seen, String low, String medium, String high, String standard, String maxRes) {
        // Every field is required: each unset bit in the mask is a missing field.
        if(31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.low = low;
        this.medium = medium;
        this.high = high;
        this.standard = standard;
        this.maxRes = maxRes;
    }

    /**
     * Compares the five strings in declaration order with areEqual. Null on both sides counts as
     * equal, and null against a value does not.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof BannerImagesDto)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.low, ((BannerImagesDto)other).low)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.medium, ((BannerImagesDto)other).medium)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.high, ((BannerImagesDto)other).high)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.standard, ((BannerImagesDto)other).standard)) {
            return false;
        }
        return Intrinsics.areEqual(this.maxRes, ((BannerImagesDto)other).maxRes);
    }

    /**
     * Any field may be null and then counts as 0. The running value is multiplied by 31 before the
     * next field is added. With low = "a" and the rest null, the steps are 97·31 = 3007, then
     * 93217, 2889727 and 89581537, which is returned because maxRes adds 0. Larger values wrap
     * around as Java int arithmetic does.
     */
    @Override
    public int hashCode() {
        String low = this.low;
        int result = (low == null ? 0 : low.hashCode()) * 0x1F;
        String medium = this.medium;
        int result1 = (result + (medium == null ? 0 : medium.hashCode())) * 0x1F;
        String high = this.high;
        int result2 = (result1 + (high == null ? 0 : high.hashCode())) * 0x1F;
        String standard = this.standard;
        int result3 = (result2 + (standard == null ? 0 : standard.hashCode())) * 0x1F;
        String maxRes = this.maxRes;
        return result3 + (maxRes == null ? 0 : maxRes.hashCode());
    }

    @Override
    public String toString() {
        // StringBuilder appends a null field as the text "null", so missing images still show
        // their key.
        return new StringBuilder("BannerImagesDto(low=").append(this.low).append(", medium=").append(this.medium)
                .append(", high=").append(this.high).append(", standard=").append(this.standard).append(", maxRes=")
                .append(this.maxRes).append(')').toString();
    }

    public static final class $serializer implements GeneratedSerializer<BannerImagesDto> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Five elements, all marked not optional. Their order fixes the indices 0 to 4 that
            // the mask bits and the decode switch rely on.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.teldefen.shared.model.network.BannerImagesDto", INSTANCE, 5);
            generatedDescriptor.addElement("low", false);
            generatedDescriptor.addElement("medium", false);
            generatedDescriptor.addElement("high", false);
            generatedDescriptor.addElement("standard", false);
            generatedDescriptor.addElement("maxRes", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Each element gets a NullableSerializer around the one shared StringSerializer
            // instance, so null values pass through both decode and encode.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{new NullableSerializer(stringSerializer), new NullableSerializer(stringSerializer), new NullableSerializer(stringSerializer), new NullableSerializer(stringSerializer), new NullableSerializer(stringSerializer)};
        }

        @Override
        public BannerImagesDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // low is declared as null outside the branch because the loop passes it as the
            // previous value. The other four are set in each branch before use.
            String low = null;
            String medium;
            String high;
            String standard;
            String maxRes;
            int seen;
            // Sequential mode reads all five in order with no previous value and sets every bit at
            // once.
            if(composite.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                low = composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                medium = composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                high = composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                standard = composite.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                maxRes = composite.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                seen = 31;
            }
            else {
                // The locals already start null, so a skipped key and an explicit null hold the
                // same value. Only the bit in seen tells them apart, and the constructor uses it
                // to reject the skipped key.
                medium = null;
                high = null;
                standard = null;
                maxRes = null;
                seen = 0;
                boolean reading = true;
                while(reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    switch(index) {
                        case CompositeDecoder.DECODE_DONE: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            // A repeated key is decoded again with the value read so far as the
                            // previous value, and it sets the same bit again.
                            low = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, low);
                            seen |= 1;
                            break;
                        }
                        case 1: {
                            medium = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, medium);
                            seen |= 2;
                            break;
                        }
                        case 2: {
                            high = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, high);
                            seen |= 4;
                            break;
                        }
                        case 3: {
                            standard = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, standard);
                            seen |= 8;
                            break;
                        }
                        case 4: {
                            maxRes = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, maxRes);
                            seen |= 16;
                            break;
                        }
                        // An index outside 0 to 4 is not in the descriptor, and decoding stops
                        // with UnknownFieldException.
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }

            // endStructure closes the structure opened above before the constructor checks the
            // mask.
            composite.endStructure(descriptor);
            return new BannerImagesDto(seen, low, medium, high, standard, maxRes);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        /**
         * Writes all five elements in index order. Null fields are handed to the encoder too,
         * through the nullable element call, so every required key has a value to be written with.
         */
        public void serialize(Encoder encoder, BannerImagesDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.low);
            composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.medium);
            composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.high);
            composite.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.standard);
            composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.maxRes);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<BannerImagesDto> serializer() {
            // Returns the single serializer instance, the same one BannerDto uses for its images
            // element.
            return $serializer.INSTANCE;
        }
    }

    public final String getLow() {
        return low;
    }

    public final String getMedium() {
        return medium;
    }

    public final String getHigh() {
        return high;
    }

    public final String getStandard() {
        return standard;
    }

    public final String getMaxRes() {
        return maxRes;
    }
}
