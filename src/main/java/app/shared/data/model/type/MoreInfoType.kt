/*
 * Converts more-info type strings to enum values and back for kotlinx.serialization, with the
 * companion object acting as the enum's own serializer.
 */
package app.shared.data.model.type

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

enum class MoreInfoType(val label: String) {
    LIST("list"),
    CATALOG("catalog"),
    LINK("link"),
    CHANNEL("channel"),
    VIDEO("video"),
    UNKNOWN("unknown");

    companion object : KSerializer<MoreInfoType> {
        override fun deserialize(decoder: Decoder): MoreInfoType {
            val value = decoder.decodeString()
            for (param in MoreInfoType.values()) {
                // Matching ignores case, so "Video" decodes to VIDEO, and any unlisted string such
                // as "podcast" falls back to UNKNOWN instead of failing.
                if (param.label == value.lowercase()) return param
            }
            return UNKNOWN
        }

        override val descriptor: SerialDescriptor
            get() = PrimitiveSerialDescriptor("io.example.moreInfoTypeSerializer", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: MoreInfoType) {
            // Always writes the lowercase label, so UNKNOWN encodes as "unknown".
            encoder.encodeString(value.label)
        }
    }
}
