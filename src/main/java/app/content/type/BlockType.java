/*
 * Enumerates the layout kinds a content block can have, each tied to the string label used on the
 * wire. The nested serializer maps labels to constants and back as plain strings. Decoding is
 * lenient: any label outside the list yields UNKNOWN rather than failing.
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

public enum BlockType {
    TEXT("text"),
    HORIZONTAL_LIST("horizontal_list"),
    VERTICAL_LIST("vertical_list"),
    SLIDER("slider"),
    CHIPS("chips"),
    UNKNOWN("unknown");

    public final String label;

    /**
     * Single serializer instance, built through the marker constructor because the no-argument one
     * is private.
     */
    public static final BlockType.BlockTypeSerializer Companion = new BlockType.BlockTypeSerializer((DefaultConstructorMarker)null);

    private BlockType(String label) {
        this.label = label;
    }

    // Maps the decoded label to its constant; labels it doesn't know become UNKNOWN.
    public static final class BlockTypeSerializer implements KSerializer<BlockType> {
        @Override
        public BlockType deserialize(Decoder decoder) {
            String value = decoder.decodeString();
            BlockType[] entries = BlockType.values();
            BlockType result = null;

            // The bound 6 equals the number of constants, so a constant added later is matched
            // only once this bound grows with it. The first equal label wins.
            for(int index = 0; index < 6; ++index) {
                BlockType entry = entries[index];
                if (Intrinsics.areEqual(entry.label, value)) {
                    result = entry;
                    break;
                }
            }

            // Example: "slider" matches SLIDER and stops the loop, while "carousel" matches
            // nothing and ends here as UNKNOWN. That is the same result as the label "unknown".
            if (result == null) {
                result = BlockType.UNKNOWN;
            }

            return result;
        }

        // Writes the constant's wire label, the inverse of deserialize.
        @Override
        public void serialize(Encoder encoder, BlockType value) {
            encoder.encodeString(value.label);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return SerialDescriptorsKt.PrimitiveSerialDescriptor("io.teldefen.contentTypeSerializer", PrimitiveKind.STRING.INSTANCE);
        }

        private BlockTypeSerializer() {
        }

        public BlockTypeSerializer(DefaultConstructorMarker marker) {
            this();
        }
    }
}
