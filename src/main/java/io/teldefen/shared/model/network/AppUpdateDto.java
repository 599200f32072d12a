/*
 * Carries four immutable values, three strings and a boolean, together with the
 * kotlinx.serialization serializer that reads and writes them. Decoding runs through
 * $serializer.deserialize, which gathers the four elements into locals plus a bitmask of which
 * ones arrived, then passes both to the mask-checking constructor, where a missing element becomes
 * an error. Encoding writes the fields back in the same index order that the static descriptor
 * defines. Companion.serializer() and the static serializer() both return the one INSTANCE.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class AppUpdateDto {

    public final String versionName;

    public final String changelog;

    public final boolean isForceUpdate;

    public final String updateUrl;

    /**
     * The deserializer calls this constructor. In seen, bits 0 to 3 stand for versionName,
     * changelog, isForceUpdate and updateUrl in that order. For example, input without updateUrl
     * gives seen = 7, and 7 & 0xF differs from 0xF, so the call fails before any field is
     * assigned. Bits above the low four are masked off and ignored.
     */
    public AppUpdateDto(int seen, String versionName, String changelog, boolean isForceUpdate, String updateUrl) {
        // Every field is required: each unset bit in the mask is a missing field.
        if(0xF != (seen & 0xF)) {
            // The library helper raises MissingFieldException and takes the absent element names
            // from the descriptor, so the message lists the keys that never arrived.
            PluginExceptionsKt.throwMissingFieldException(seen, 0xF, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.versionName = versionName;
        this.changelog = changelog;
        this.isForceUpdate = isForceUpdate;
        this.updateUrl = updateUrl;
    }

    /**
     * Compares field by field in declaration order and stops at the first difference. The strings
     * go through Intrinsics.areEqual, which accepts null on either side, and the boolean is
     * compared with !=.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AppUpdateDto)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.versionName, ((AppUpdateDto)other).versionName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.changelog, ((AppUpdateDto)other).changelog)) {
            return false;
        }
        if(this.isForceUpdate != ((AppUpdateDto)other).isForceUpdate) {
            return false;
        }
        return Intrinsics.areEqual(this.updateUrl, ((AppUpdateDto)other).updateUrl);
    }

    /**
     * Folds the fields with multiplier 31 (0x1F), and the boolean counts as 1 or 0. With "a", "b",
     * true and "c": (97·31 + 98)·31 + 1 = 96256, then 96256·31 + 99 = 2984035. The three strings
     * are dereferenced without a null check, so this expects them non-null, as decodeStringElement
     * supplies them.
     */
    @Override
    public int hashCode() {
        int result = (this.versionName.hashCode() * 0x1F + this.changelog.hashCode()) * 0x1F + (this.isForceUpdate ? 1 : 0);
        return result * 0x1F + this.updateUrl.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("AppUpdateDto(versionName=").append(this.versionName)
                .append(", changelog=").append(this.changelog).append(", isForceUpdate=").append(this.isForceUpdate)
                .append(", updateUrl=").append(this.updateUrl).append(')').toString();
    }

    /**
     * Singleton serializer. The descriptor, childSerializers and the decode and encode calls all
     * use the same element indices 0 to 3, so changing one of them without the others breaks the
     * mapping between keys and fields.
     */
    public static final class $serializer implements GeneratedSerializer<AppUpdateDto> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The first argument is the serial name. The element names added below are the keys
            // that a format such as JSON reads and writes. The false flag marks each element as
            // not optional, which matches the full mask the constructor demands.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.teldefen.shared.model.network.AppUpdateDto", INSTANCE, 4);
            generatedDescriptor.addElement("versionName", false);
            generatedDescriptor.addElement("changelog", false);
            generatedDescriptor.addElement("isForceUpdate", false);
            generatedDescriptor.addElement("updateUrl", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers in descriptor index order. All three strings use the plain
            // StringSerializer, not a NullableSerializer wrapper.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public AppUpdateDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String versionName;
            String changelog;
            boolean isForceUpdate;
            String updateUrl;
            int seen;
            // Formats that take this branch deliver every element in index order. All four are
            // read directly, and the mask is set to 15 without tracking each element.
            if(composite.decodeSequentially()) {
                versionName = composite.decodeStringElement(descriptor, 0);
                changelog = composite.decodeStringElement(descriptor, 1);
                isForceUpdate = composite.decodeBooleanElement(descriptor, 2);
                updateUrl = composite.decodeStringElement(descriptor, 3);
                seen = 15;
            }
            else {
                // Here elements may come in any order or not at all. The locals start at null or
                // false and seen starts at 0, and each decoded index sets its own bit so the
                // constructor can tell what never arrived.
                versionName = null;
                changelog = null;
                updateUrl = null;
                isForceUpdate = false;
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
                            versionName = composite.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        }
                        case 1: {
                            changelog = composite.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        }
                        case 2: {
                            isForceUpdate = composite.decodeBooleanElement(descriptor, 2);
                            seen |= 4;
                            break;
                        }
                        case 3: {
                            updateUrl = composite.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            break;
                        }
                        // An index outside 0 to 3 is not part of the descriptor, and decoding
                        // stops with UnknownFieldException.
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }

            // endStructure closes the structure opened by beginStructure before the object is
            // built. The constructor then performs the missing-field check.
            composite.endStructure(descriptor);
            return new AppUpdateDto(seen, versionName, changelog, isForceUpdate, updateUrl);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        /**
         * Writes every field unconditionally in index order. There are no defaults, so no element
         * is skipped.
         */
        public void serialize(Encoder encoder, AppUpdateDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, value.versionName);
            composite.encodeStringElement(descriptor, 1, value.changelog);
            composite.encodeBooleanElement(descriptor, 2, value.isForceUpdate);
            composite.encodeStringElement(descriptor, 3, value.updateUrl);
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

        /**
         * Returns the same singleton as the static serializer() below.
         */
        public final KSerializer<AppUpdateDto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public final String getVersionName() {
        return versionName;
    }

    public final String getChangelog() {
        return changelog;
    }

    public final boolean isForceUpdate() {
        return isForceUpdate;
    }

    public final String getUpdateUrl() {
        return updateUrl;
    }

    // Java static form of Companion.serializer(), for Kotlin callers.
    public static KSerializer<AppUpdateDto> serializer() {
        return $serializer.INSTANCE;
    }
}
