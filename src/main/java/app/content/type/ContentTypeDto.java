/*
 * Enumerates the kinds of content section, from HTML to video lists, each with its wire label, and
 * serializes them as plain strings through the nested serializer. Any label the list lacks decodes
 * to UNKNOWN instead of raising an error. Because UNKNOWN encodes back as its own label, an
 * unrecognised input does not survive a round trip.
 */
package app.content.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public enum ContentTypeDto {
    HTML("html"),
    CATEGORY_LIST("category_list"),
    CHANNEL_LIST("channel_list"),
    BANNER_LIST("banner_list"),
    VIDEO_LIST("video_list"),
    UNKNOWN("unknown");

    public final String label;

    /**
     * Sole serializer instance, reached through the public marker constructor since the
     * no-argument constructor is private.
     */
    public static final ContentTypeDto.ContentTypeSerializer Companion = new ContentTypeDto.ContentTypeSerializer((DefaultConstructorMarker)null);

    private ContentTypeDto(String label) {
        this.label = label;
    }

    // Maps the decoded label to its constant; labels it doesn't know become UNKNOWN.
    public static final class ContentTypeSerializer implements KSerializer<ContentTypeDto> {
        @Override
        public ContentTypeDto deserialize(Decoder decoder) {
            String value = decoder.decodeString();
            ContentTypeDto[] entries = ContentTypeDto.values();
            ContentTypeDto result = null;

            // Linear scan over all six constants in declaration order, and the hard-coded 6 must
            // track the constant count. Example: "video_list" stops the scan at index 4 with
            // VIDEO_LIST.
            for(int index = 0; index < 6; ++index) {
                ContentTypeDto entry = entries[index];
                if (Intrinsics.areEqual(entry.label, value)) {
                    result = entry;
                    break;
                }
            }

            // Reached when no label matched, for example "podcast". Decoding never fails for an
            // unrecognised string, but serialize then writes "unknown", not the original label.
            if (result == null) {
                result = ContentTypeDto.UNKNOWN;
            }

            return result;
        }

        // Writes the constant's wire label, the inverse of deserialize.
        @Override
        public void serialize(Encoder encoder, ContentTypeDto value) {
            encoder.encodeString(value.label);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return SerialDescriptorsKt.PrimitiveSerialDescriptor("io.teldefen.contentTypeSerializer", PrimitiveKind.STRING.INSTANCE);
        }

        private ContentTypeSerializer() {
        }

        public ContentTypeSerializer(DefaultConstructorMarker marker) {
            this();
        }
    }
}
