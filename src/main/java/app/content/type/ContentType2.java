package app.content.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Each constant carries the wire label it is decoded from. UNKNOWN is the fallback for any label
 * not listed here.
 */
public enum ContentType2 {
    HTML("html"),
    CATEGORY_LIST("category_list"),
    CHANNEL_LIST("channel_list"),
    BANNER_LIST("banner_list"),
    VIDEO_LIST("video_list"),
    UNKNOWN("unknown");

    public final String label;

    public static final ContentType2.ContentTypeSerializer Companion = new ContentType2.ContentTypeSerializer((DefaultConstructorMarker)null);

    private ContentType2(String label) {
        this.label = label;
    }

    // Maps the decoded label to its constant; labels it doesn't know become UNKNOWN.
    public static final class ContentTypeSerializer implements KSerializer<ContentType2> {
        @Override
        public ContentType2 deserialize(Decoder decoder) {
            String value = decoder.decodeString();
            ContentType2[] entries = ContentType2.values();
            ContentType2 result = null;

            // The bound 6 equals the number of constants. A new constant needs a higher bound, or
            // its label will never match.
            for(int index = 0; index < 6; ++index) {
                ContentType2 entry = entries[index];
                if (Intrinsics.areEqual(entry.label, value)) {
                    result = entry;
                    break;
                }
            }

            // Any unmatched label yields UNKNOWN rather than failing the decode.
            if (result == null) {
                result = ContentType2.UNKNOWN;
            }

            return result;
        }

        // Writes the constant's wire label, the inverse of deserialize.
        @Override
        public void serialize(Encoder encoder, ContentType2 value) {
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
