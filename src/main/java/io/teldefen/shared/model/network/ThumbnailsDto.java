/*
 * Holds three nullable thumbnail references and pairs them with a kotlinx.serialization serializer
 * that maps them to wire elements named "default", "medium" and "high". Decoding runs through
 * $serializer.deserialize. It collects each element together with a bitmask of the indices it has
 * seen, then hands both to the masked constructor, which rejects input that lacks any key.
 * Encoding walks the same three indices in the same order. The static descriptor is shared state,
 * and each element's position in it fixes that field's index and mask bit, so every part must
 * change together when fields are added or reordered.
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

public final class ThumbnailsDto {

    /**
     * Single Companion instance that Kotlin-style callers use to reach the serializer through
     * Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);

    /**
     * A thumbnail may be null, but its key must still appear in the serialized form, because
     * presence is tracked separately from value.
     */
    public final ThumbnailDto defaultThumbnail;
    public final ThumbnailDto mediumThumbnail;
    public final ThumbnailDto highThumbnail;

    /**
     * seenMask holds one bit per descriptor index: bit 0 is default, bit 1 is medium and bit 2 is
     * high. For example, input with only "default" and "high" gives 1|4 = 5, and 5 & 7 is 5, not
     * 7, so construction fails before any field is set.
     */
    public ThumbnailsDto(int seenMask, ThumbnailDto defaultThumbnail, ThumbnailDto mediumThumbnail, ThumbnailDto highThumbnail) {
        // all three elements are required in the serialized form
        if (7 != (seenMask & 7)) {
            // The helper compares seenMask with the required mask and raises a missing-field error
            // that names the absent elements by looking them up in the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.defaultThumbnail = defaultThumbnail;
        this.mediumThumbnail = mediumThumbnail;
        this.highThumbnail = highThumbnail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThumbnailsDto)) return false;

        ThumbnailsDto otherThumbnails = (ThumbnailsDto) other;

        // Intrinsics.areEqual treats two nulls as equal, so instances with the same missing
        // thumbnails compare equal.
        if (!Intrinsics.areEqual(defaultThumbnail, otherThumbnails.defaultThumbnail)) return false;
        if (!Intrinsics.areEqual(mediumThumbnail, otherThumbnails.mediumThumbnail)) return false;
        if (!Intrinsics.areEqual(highThumbnail, otherThumbnails.highThumbnail)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null thumbnail adds 0, which matches how equals treats nulls. The 31 multiplier makes
        // the hash depend on position, so swapping the medium and high values generally changes
        // it.
        int result = defaultThumbnail == null ? 0 : defaultThumbnail.hashCode();
        result = 31 * result + (mediumThumbnail == null ? 0 : mediumThumbnail.hashCode());
        result = 31 * result + (highThumbnail == null ? 0 : highThumbnail.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The labels use the wire names default, medium and high rather than the field names.
        stringBuilder.append("ThumbnailsDto(default=");
        stringBuilder.append(defaultThumbnail);
        stringBuilder.append(", medium=");
        stringBuilder.append(mediumThumbnail);
        stringBuilder.append(", high=");
        stringBuilder.append(highThumbnail);
        stringBuilder.append(')');

        return stringBuilder.toString();
    }

    public static final class $serializer implements GeneratedSerializer<ThumbnailsDto> {

        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The element count 3 must match the addElement calls. Their registration order
            // assigns indices 0, 1 and 2, which deserialize, serialize and the mask bits all rely
            // on.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.teldefen.shared.model.network.ThumbnailsDto", INSTANCE, 3);
            // Passing false marks an element as non-optional, which is why the constructor demands
            // every bit.
            serialDescriptor.addElement("default", false);
            serialDescriptor.addElement("medium", false);
            serialDescriptor.addElement("high", false);

            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Array order must follow the descriptor indices. Each NullableSerializer wrapper lets
            // its element decode as null while still counting as present.
            return new KSerializer[]{new NullableSerializer<>(ThumbnailDto.$serializer.INSTANCE), new NullableSerializer<>(ThumbnailDto.$serializer.INSTANCE), new NullableSerializer<>(ThumbnailDto.$serializer.INSTANCE)};
        }

        @Override
        public final ThumbnailsDto deserialize(Decoder decoder) {
            Object highThumbnail;
            Object mediumThumbnail;
            Object defaultThumbnail;

            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

            int seenMask;
            // In sequential mode the format promises every element in index order, so the three
            // reads run unconditionally and the mask is set straight to 7.
            if (compositeDecoder.decodeSequentially()) {
                defaultThumbnail = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, ThumbnailDto.$serializer.INSTANCE, null);
                mediumThumbnail = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ThumbnailDto.$serializer.INSTANCE, null);
                highThumbnail = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ThumbnailDto.$serializer.INSTANCE, null);
                seenMask = 7;
            } else {
                boolean notDone;
                notDone = true;
                defaultThumbnail = null;
                mediumThumbnail = null;
                highThumbnail = null;
                seenMask = 0;
                // Otherwise elements may arrive in any order, and the loop asks for the next index
                // until it gets DECODE_DONE.
                while (notDone) {
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
                        // The nested checks act as a switch: index 0 reaches the innermost else, 1
                        // the middle else, 2 the high branch, and any other index throws.
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex != 1) {
                                if (decodeElementIndex != 2) {
                                    throw new UnknownFieldException(decodeElementIndex);
                                }

                                // The current value is passed as the previous value. A repeated
                                // key is read again and its result replaces the held value, while
                                // ORing the same bit leaves the mask unchanged.
                                highThumbnail = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ThumbnailDto.$serializer.INSTANCE, highThumbnail);
                                seenMask |= 4;
                            } else {
                                mediumThumbnail = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ThumbnailDto.$serializer.INSTANCE, mediumThumbnail);
                                seenMask |= 2;
                            }
                        } else {
                            defaultThumbnail = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, ThumbnailDto.$serializer.INSTANCE, defaultThumbnail);
                            seenMask |= 1;
                        }
                    } else {
                        notDone = false;
                    }
                }
            }

            // endStructure runs before construction, so a missing-field error is raised only after
            // the decoder has closed the structure.
            compositeDecoder.endStructure(serialDescriptor);
            return new ThumbnailsDto(seenMask, (ThumbnailDto) defaultThumbnail, (ThumbnailDto) mediumThumbnail, (ThumbnailDto) highThumbnail);
        }

        /**
         * Writes all three elements in index order even when they are null; whether a null element
         * appears in the output is up to the format's encoder.
         */
        public final void serialize(Encoder encoder, ThumbnailsDto instance) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(instance, "value");

            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, ThumbnailDto.$serializer.INSTANCE, instance.defaultThumbnail);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, ThumbnailDto.$serializer.INSTANCE, instance.mediumThumbnail);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, ThumbnailDto.$serializer.INSTANCE, instance.highThumbnail);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // ThumbnailsDto has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<ThumbnailsDto> serializer() {
            return ThumbnailsDto.$serializer.INSTANCE;
        }

        /**
         * The marker only makes this constructor distinct from the no-arg one; the static
         * Companion field is built through it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final ThumbnailDto getDefaultThumbnail() {
        return defaultThumbnail;
    }

    public final ThumbnailDto getMediumThumbnail() {
        return mediumThumbnail;
    }

    public final ThumbnailDto getHighThumbnail() {
        return highThumbnail;
    }
}
