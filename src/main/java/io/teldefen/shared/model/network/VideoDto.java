/*
 * Holds one video record: an id and a title that the serializer treats as non-null, plus a
 * nullable published-date text, a description, a nested ThumbnailsDto and a channel id. Its
 * $serializer maps these to six wire elements, reading the id from the key "id", and builds
 * instances through the masked constructor, which rejects input that is missing any key.
 * Thumbnails are handed to ThumbnailsDto's own serializer at index 4, so a missing key inside the
 * nested object fails the whole decode. The static descriptor's element order fixes each field's
 * index and mask bit, and decoding, encoding and the constructor all share that order.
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

public final class VideoDto {

    /**
     * Single Companion instance through which Kotlin-style callers reach the serializer.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * videoId is written and read under the wire key "id", not "videoId".
     */
    public final String videoId;
    public final String title;
    public final String publishedAtFormatted;
    public final String description;
    public final ThumbnailsDto thumbnails;
    public final String channelId;

    /**
     * Mask bits follow the descriptor indices: 1 is id, 2 title, 4 publishedAtFormatted, 8
     * description, 16 thumbnails and 32 channelId. For example, a payload missing only channelId
     * gives 31, and 31 & 0x3f is 31, not 63, so the constructor throws before assigning any field.
     */
    public VideoDto(int seenMask, String videoId, String title, String publishedAtFormatted, String description, ThumbnailsDto thumbnails, String channelId) {
        // all six elements are required in the serialized form
        if (63 != (seenMask & 0x3f)) {
            // Raises a missing-field error that uses the descriptor to name each element whose bit
            // is absent.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.videoId = videoId;
        this.title = title;
        this.publishedAtFormatted = publishedAtFormatted;
        this.description = description;
        this.thumbnails = thumbnails;
        this.channelId = channelId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoDto)) return false;

        VideoDto otherVideo = (VideoDto) other;

        // areEqual handles nulls on both sides. Thumbnails are compared through
        // ThumbnailsDto.equals, so the nested thumbnail values decide equality, not object
        // identity.
        if (!Intrinsics.areEqual(videoId, otherVideo.videoId)) return false;
        if (!Intrinsics.areEqual(title, otherVideo.title)) return false;
        if (!Intrinsics.areEqual(publishedAtFormatted, otherVideo.publishedAtFormatted)) return false;
        if (!Intrinsics.areEqual(description, otherVideo.description)) return false;
        if (!Intrinsics.areEqual(thumbnails, otherVideo.thumbnails)) return false;
        if (!Intrinsics.areEqual(channelId, otherVideo.channelId)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // videoId and title are hashed without null checks because the serializer always fills
        // them through decodeStringElement. The four nullable fields add 0 when they are null.
        int result = videoId.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + (publishedAtFormatted == null ? 0 : publishedAtFormatted.hashCode());
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (thumbnails == null ? 0 : thumbnails.hashCode());
        result = 31 * result + (channelId == null ? 0 : channelId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The label "id=" matches the wire key rather than the field name.
        stringBuilder.append("VideoDto(id=");
        stringBuilder.append(videoId);
        stringBuilder.append(", title=");
        stringBuilder.append(title);
        stringBuilder.append(", publishedAtFormatted=");
        stringBuilder.append(publishedAtFormatted);
        stringBuilder.append(", description=");
        stringBuilder.append(description);
        stringBuilder.append(", thumbnails=");
        stringBuilder.append(thumbnails);
        stringBuilder.append(", channelId=");
        stringBuilder.append(channelId);
        stringBuilder.append(')');

        return stringBuilder.toString();
    }

    public static final class $serializer implements GeneratedSerializer<VideoDto> {

        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The element count 6 must match the addElement calls below, whose order defines
            // indices 0 to 5.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.teldefen.shared.model.network.VideoDto", INSTANCE, 6);
            // All six elements are registered as non-optional, so the constructor needs every bit,
            // even for fields whose value may be null.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("publishedAtFormatted", false);
            serialDescriptor.addElement("description", false);
            serialDescriptor.addElement("thumbnails", false);
            serialDescriptor.addElement("channelId", false);

            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One StringSerializer instance serves every string slot. Indices 0 and 1 are bare, so
            // they accept no null; 2, 3 and 5 are wrapped in NullableSerializer, and 4 wraps
            // ThumbnailsDto's serializer.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, new NullableSerializer<>(stringSerializer), new NullableSerializer<>(stringSerializer), new NullableSerializer<>(ThumbnailsDto.$serializer.INSTANCE), new NullableSerializer<>(stringSerializer)};
        }

        @Override
        public final VideoDto deserialize(Decoder decoder) {
            // videoId starts as null at its declaration while the other fields are set in the else
            // branch, so all six are assigned whichever branch runs.
            String videoId = null;
            String title;
            String publishedAtFormatted;
            String description;
            Object thumbnails;
            Object channelId;
            int seenMask;

            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

            // In sequential mode the format supplies every element in index order, so each is read
            // once and the mask is set straight to 63.
            if (compositeDecoder.decodeSequentially()) {
                // Non-null strings use decodeStringElement. Nullable elements go through
                // decodeNullableSerializableElement with no previous value.
                videoId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                title = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                publishedAtFormatted = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                description = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                thumbnails = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, ThumbnailsDto.$serializer.INSTANCE, null);
                channelId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);

                seenMask = 63;
            } else {
                boolean notDone;
                notDone = true;
                seenMask = 0;
                title = null;
                publishedAtFormatted = null;
                description = null;
                thumbnails = null;
                channelId = null;

                // Reads indices in whatever order the input has until DECODE_DONE. Each case
                // decodes one element and sets its bit.
                while (notDone) {
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        case CompositeDecoder.DECODE_DONE:
                            notDone = false;
                            break;
                        case 0:
                            videoId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            title = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            // The held value is passed as the previous value and a repeated key
                            // replaces it. ORing an already-set bit leaves the mask as it was.
                            publishedAtFormatted = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, publishedAtFormatted);
                            seenMask |= 4;
                            break;
                        case 3:
                            description = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, description);
                            seenMask |= 8;
                            break;
                        case 4:
                            // Decoding the nested ThumbnailsDto runs its own structure and mask
                            // check, so an incomplete thumbnails object throws from inside this
                            // call.
                            thumbnails = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, ThumbnailsDto.$serializer.INSTANCE, thumbnails);
                            seenMask |= 16;

                            break;
                        case 5:
                            channelId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, channelId);
                            seenMask |= 32;
                            break;
                        default:
                            // Any index outside 0 to 5 aborts decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }

            // The structure is closed first, and only then does the constructor check the mask and
            // possibly throw.
            compositeDecoder.endStructure(serialDescriptor);
            // The Object locals are cast back to their field types; a null value passes both
            // casts.
            return new VideoDto(seenMask, videoId, title, publishedAtFormatted, description, (ThumbnailsDto) thumbnails, (String) channelId);
        }

        /**
         * Writes the fields in index order. id and title go through encodeStringElement as
         * non-null strings, while the other four may be null and are handed to the encoder as null
         * elements.
         */
        public final void serialize(Encoder encoder, VideoDto instance) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(instance, "value");

            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

            compositeEncoder.encodeStringElement(serialDescriptor, 0, instance.videoId);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, instance.title);
            // One StringSerializer instance is reused for the three nullable string elements.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;

            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, instance.publishedAtFormatted);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, instance.description);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, ThumbnailsDto.$serializer.INSTANCE, instance.thumbnails);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, instance.channelId);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // VideoDto has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the same single instance that the static serializer() below returns.
         */
        public final KSerializer<VideoDto> serializer() {
            return VideoDto.$serializer.INSTANCE;
        }

        /**
         * The marker only makes this constructor distinct from the no-arg one; the static
         * Companion field is built through it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final String getVideoId() {
        return videoId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getPublishedAtFormatted() {
        return publishedAtFormatted;
    }

    public final String getDescription() {
        return description;
    }

    public final ThumbnailsDto getThumbnails() {
        return thumbnails;
    }

    public final String getChannelId() {
        return channelId;
    }

    // Java static form of Companion.serializer(), for Kotlin callers.
    public static KSerializer<VideoDto> serializer() {
        return $serializer.INSTANCE;
    }
}
