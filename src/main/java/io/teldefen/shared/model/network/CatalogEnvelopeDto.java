/*
 * Wraps a title and one PageDto of CatalogDto entries, converted through kotlinx.serialization by
 * the nested $serializer. Decoding reads the title as a plain string and the page through a
 * PageDto serializer built around CatalogDto's serializer, tracking the two elements in a two-bit
 * mask. The masked constructor rejects input missing either element. Encoding always writes both
 * elements in index order, with no default skipping.
 */
package io.teldefen.shared.model.network;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CatalogEnvelopeDto {

    public final String title;
    /**
     * Serialized under the element name collections, while the constructor parameter and the
     * decode locals call it catalogs.
     */
    public final PageDto<CatalogDto> collections;

    /**
     * Bit 1 stands for title and bit 2 for collections. A page read without a title gives mask 2,
     * and 2 & 3 = 2, which is not 3, so the missing-field exception is raised.
     */
    public CatalogEnvelopeDto(int seenMask, String title, PageDto catalogs) {
        // both fields are required
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        collections = catalogs;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<CatalogEnvelopeDto> serializer() {
            return CatalogEnvelopeDto.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CatalogEnvelopeDto> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Both elements are marked non-optional, matching the constructor's requirement that
            // mask bits 1 and 2 are both set.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.teldefen.shared.model.network.CatalogEnvelopeDto", INSTANCE, 2);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("collections", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The PageDto serializer is constructed around CatalogDto's serializer, so each page
            // entry is coded as a CatalogDto.
            return new KSerializer[]{StringSerializer.INSTANCE, new PageDto.$serializer<>(CatalogDto.$serializer.INSTANCE)};
        }

        @Override
        public CatalogEnvelopeDto deserialize(Decoder decoder) {
            int seenMask;
            Object catalogs;
            String title;
            CompositeDecoder composite = decoder.beginStructure(getDescriptor());
            // In sequential mode both elements are read by fixed index and the mask is set to 3
            // outright.
            if (composite.decodeSequentially()) {
                title = composite.decodeStringElement(getDescriptor(), 0);
                catalogs = composite.decodeSerializableElement(getDescriptor(), 1, new PageDto.$serializer<>(CatalogDto.$serializer.INSTANCE), null);
                seenMask = 3;
            } else {
                int mask = 0;
                Object readCatalogs = null;
                boolean reading = true;
                String readTitle = null;
                while (reading) {
                    int index = composite.decodeElementIndex(getDescriptor());
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        readTitle = composite.decodeStringElement(getDescriptor(), 0);
                        mask |= 1;
                    } else if (index != 1) {
                        // Any index other than 0, 1 or DECODE_DONE stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    } else {
                        // A new PageDto serializer is built for each read. If collections repeats
                        // in the input, the page read earlier is passed in as the previous value.
                        readCatalogs = composite.decodeSerializableElement(getDescriptor(), 1, new PageDto.$serializer<>(CatalogDto.$serializer.INSTANCE), readCatalogs);
                        mask |= 2;
                    }
                }
                seenMask = mask;
                catalogs = readCatalogs;
                title = readTitle;
            }
            composite.endStructure(getDescriptor());
            return new CatalogEnvelopeDto(seenMask, title, (PageDto) catalogs);
        }

        @Override
        public void serialize(Encoder encoder, CatalogEnvelopeDto catalogEnvelopeDto) {
            CompositeEncoder composite = encoder.beginStructure(getDescriptor());
            // There is no shouldEncodeElementDefault check, because both elements are required and
            // are always written.
            composite.encodeStringElement(getDescriptor(), 0, catalogEnvelopeDto.title);
            composite.encodeSerializableElement(getDescriptor(), 1, new PageDto.$serializer<>(CatalogDto.$serializer.INSTANCE), catalogEnvelopeDto.collections);
            composite.endStructure(getDescriptor());
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Equal only when both title and collections match under areEqual; PageDto's own equals
        // decides the second comparison.
        if (!(obj instanceof CatalogEnvelopeDto)) return false;

        CatalogEnvelopeDto envelope = (CatalogEnvelopeDto) obj;
        if (!Intrinsics.areEqual(title, envelope.title)) {
            return false;
        }

        return Intrinsics.areEqual(
                collections,
                envelope.collections
        );
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced without null checks, and the title hash is multiplied by 31
        // before the page hash is added.
        int hashCode = title.hashCode();
        hashCode = hashCode * 31 + collections.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return "CatalogEnvelopeDto(title=" + title + ", catalogs=" + collections + ')';
    }

    // Java static form of Companion.serializer(), for Kotlin callers.
    public static KSerializer<CatalogEnvelopeDto> serializer() {
        return $serializer.INSTANCE;
    }
}
