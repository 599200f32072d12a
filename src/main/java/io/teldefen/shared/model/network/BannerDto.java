/*
 * Pairs a required images record with an action record that may be null, and supplies the
 * kotlinx.serialization serializer for the pair. The serializer hands each element to the nested
 * types' own serializers and wraps the action one in a NullableSerializer. It builds the object
 * through the mask-checking constructor. Both keys must be present in input, even though action
 * may carry a null value.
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

public final class BannerDto {

    public final BannerImagesDto images;
    public final MoreInfoDto action;

    /**
     * Bit 0 stands for images and bit 1 for action. Input with both keys and "action": null gives
     * seen = 3 and passes with a null action. Input that leaves out the action key gives seen = 1
     * and fails.
     */
    public BannerDto(int seen, BannerImagesDto images, MoreInfoDto action) {
        // Both fields are required: each unset bit in the mask is a missing field.
        if(3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.images = images;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof BannerDto)) {
            return false;
        }
        // images is compared first, and action only when the images match. areEqual treats two
        // null actions as equal.
        return Intrinsics.areEqual(this.images, ((BannerDto)other).images) ? Intrinsics.areEqual(this.action, ((BannerDto)other).action) : false;
    }

    @Override
    public int hashCode() {
        // images is dereferenced without a guard because its serializer is not nullable. action
        // may be null and then counts as 0. The result is the images hash times 31 plus the action
        // hash.
        int result = this.images.hashCode();
        MoreInfoDto action = this.action;
        return (action == null ? 0 : action.hashCode()) + result * 0x1F;
    }

    @Override
    public String toString() {
        return "BannerDto(images=" + this.images + ", action=" + this.action + ')';
    }

    public static final class $serializer implements GeneratedSerializer<BannerDto> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.teldefen.shared.model.network.BannerDto", INSTANCE, 2);
            generatedDescriptor.addElement("images", false);
            generatedDescriptor.addElement("action", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 0 is the plain BannerImagesDto serializer and index 1 is the action serializer
            // wrapped in NullableSerializer. This matches the nullable decode and encode calls
            // below.
            return new KSerializer[]{BannerImagesDto.$serializer.INSTANCE, new NullableSerializer(MoreInfoDto.$serializer.INSTANCE)};
        }

        @Override
        public BannerDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // images starts as null before the branch because the loop passes its current value as
            // the previous value on each read.
            BannerImagesDto images = null;
            MoreInfoDto action;
            int seen;
            if(composite.decodeSequentially()) {
                images = composite.decodeSerializableElement(descriptor, 0, BannerImagesDto.$serializer.INSTANCE, null);
                // In sequential mode there is no earlier value, so null is passed as the previous
                // value for both elements.
                action = composite.decodeNullableSerializableElement(descriptor, 1, MoreInfoDto.$serializer.INSTANCE, null);
                seen = 3;
            }
            else {
                action = null;
                seen = 0;
                boolean reading = true;
                while(reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    if(index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    }
                    else if(index == 0) {
                        // A repeated images key is decoded again with the value read so far as the
                        // previous value, and it sets the same bit again.
                        images = composite.decodeSerializableElement(descriptor, 0, BannerImagesDto.$serializer.INSTANCE, images);
                        seen |= 1;
                    }
                    else {
                        // After DECODE_DONE and index 0, only index 1 is valid. Any other index is
                        // rejected.
                        if(index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        action = composite.decodeNullableSerializableElement(descriptor, 1, MoreInfoDto.$serializer.INSTANCE, action);
                        seen |= 2;
                    }
                }
            }

            composite.endStructure(descriptor);
            return new BannerDto(seen, images, action);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public void serialize(Encoder encoder, BannerDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeSerializableElement(descriptor, 0, BannerImagesDto.$serializer.INSTANCE, value.images);
            // action goes through the nullable element call, so a null action is still handed to
            // the encoder as an element.
            composite.encodeNullableSerializableElement(descriptor, 1, MoreInfoDto.$serializer.INSTANCE, value.action);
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

        public final KSerializer<BannerDto> serializer() {
            // Returns the single serializer instance, the same one used for nested decoding
            // elsewhere.
            return $serializer.INSTANCE;
        }
    }

    public final BannerImagesDto getImages() {
        return images;
    }

    public final MoreInfoDto getAction() {
        return action;
    }
}
