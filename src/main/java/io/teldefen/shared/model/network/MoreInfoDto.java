/*
 * Holds one typed piece of extra information (a MoreInfoType, a string value and an optional
 * external flag) and converts it with kotlinx.serialization. The nested $serializer singleton
 * writes the three fields by index. It reads them either in one ordered pass or by index in any
 * order, setting one bit per field it meets. The constructor then requires all three bits, so
 * input without "isExternal" fails even though that field may be null.
 */
package io.teldefen.shared.model.network;

import app.shared.data.model.type.MoreInfoType;
import kotlinx.serialization.internal.PluginExceptionsKt;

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
import kotlinx.serialization.internal.NullableSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class MoreInfoDto {
    public static final Companion Companion = new Companion();
    /**
     * type and value are written and hashed as non-null values; only isExternal is nullable.
     */
    public final MoreInfoType type;
    public final String value;
    public final Boolean isExternal;

    // seen has one bit per decoded field; all three fields are required.
    public MoreInfoDto(int seen, MoreInfoType type, String value, Boolean isExternal) {
        // 7 is 0b111, one bit per element. Input with only "type" and "value" gives seen = 3, and
        // 3 & 7 = 3 ≠ 7, so construction throws a missing-field exception; the throw null only
        // ends the branch.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.value = value;
        this.isExternal = isExternal;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MoreInfoDto)) {
            return false;
        }
        MoreInfoDto dto = (MoreInfoDto) o;
        // type is compared by identity, not with equals().
        if (type != dto.type) {
            return false;
        }
        if (!Intrinsics.areEqual(value, dto.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(isExternal, dto.isExternal)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier chain as the other DTOs. A null isExternal contributes 0,
        // while type and value are dereferenced directly.
        int result = type.hashCode() * 31;
        result = (value.hashCode() + result) * 31;
        return result + (isExternal == null ? 0 : isExternal.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("MoreInfoDto(type=").append(type).append(", value=").append(value)
                .append(", isExternal=").append(isExternal).append(')').toString();
    }

    public static final class Companion {
        public Companion() {}

        public final KSerializer<MoreInfoDto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<MoreInfoDto> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("io.teldefen.shared.model.network.MoreInfoDto", INSTANCE, 3);
            // All three elements are registered as non-optional, in the index order that serialize
            // and deserialize use.
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("value", false);
            serialDescriptor.addElement("isExternal", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, MoreInfoDto value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeSerializableElement(descriptor, 0, MoreInfoType.Companion, value.type);
            output.encodeStringElement(descriptor, 1, value.value);
            // isExternal goes through a nullable Boolean encoder, so null is an accepted value to
            // write.
            output.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, value.isExternal);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order follows the element indices; only the Boolean entry is wrapped to accept
            // null.
            return new KSerializer[]{MoreInfoType.Companion, StringSerializer.INSTANCE,
                    new NullableSerializer<>(BooleanSerializer.INSTANCE)};
        }

        @Override
        public MoreInfoDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            MoreInfoType type = null;
            String value;
            Boolean isExternal;
            int seen;
            // When the decoder reads in declaration order, all three elements are read once and
            // seen is set to 7 directly.
            if (input.decodeSequentially()) {
                type = input.decodeSerializableElement(descriptor, 0, MoreInfoType.Companion, null);
                value = input.decodeStringElement(descriptor, 1);
                isExternal = input.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, null);
                seen = 7;
            } else {
                value = null;
                isExternal = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            continue;
                        case 0:
                            // The earlier type is passed as previousValue in case the key repeats.
                            // value is a plain string read, so a repeated "value" key replaces the
                            // earlier string.
                            type = input.decodeSerializableElement(descriptor, 0, MoreInfoType.Companion, type);
                            seen |= 1;
                            continue;
                        case 1:
                            value = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            isExternal = input.decodeNullableSerializableElement(descriptor, 2,
                                    BooleanSerializer.INSTANCE, isExternal);
                            seen |= 4;
                            continue;
                        // Any index other than 0, 1 or 2 ends decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // The constructor checks seen and throws if any of the three keys was absent.
            return new MoreInfoDto(seen, type, value, isExternal);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public final MoreInfoType getType() {
        return type;
    }

    public final String getValue() {
        return value;
    }

    /**
     * The getter is named isExternal rather than getIsExternal, and it returns a Boolean that can
     * be null, so callers must check for null before unboxing it.
     */
    public final Boolean isExternal() {
        return isExternal;
    }
}
