/*
 * Holds one response envelope and converts it to and from any kotlinx.serialization format. The
 * envelope has a title, an optional description, a view type, a content type and three optional
 * pages of categories, channels and videos. The nested $serializer singleton writes the fields by
 * index in declaration order. It reads them either in one fixed pass or by index in any order, and
 * records each field it meets as a bit in an int mask. The constructor takes that mask and rejects
 * the object unless all seven bits are set, so a key missing from the input fails decoding even
 * when its value may be null. Each page field is handled by a fresh PageDto serializer that wraps
 * the item type's serializer.
 */
package io.teldefen.shared.model.network;

import app.content.type.BlockType;
import app.content.type.ContentTypeDto;
import kotlinx.serialization.internal.PluginExceptionsKt;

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

public final class ListEnvelopeDto {
    public static final Companion Companion = new Companion();
    /**
     * title, viewType and contentType are written with non-nullable encoders and hashed without
     * null checks, so they are expected never to be null; the other four fields may hold null.
     */
    public final String title;
    public final String description;
    public final BlockType viewType;
    public final ContentTypeDto contentType;
    public final PageDto<CategoryDto> categories;
    public final PageDto<ChannelDto> channels;
    public final PageDto<VideoDto> videos;

    // seen has one bit per decoded field; all seven fields are required.
    public ListEnvelopeDto(int seen, String title, String description, BlockType viewType, ContentTypeDto contentType,
            PageDto<CategoryDto> categories, PageDto<ChannelDto> channels, PageDto<VideoDto> videos) {
        // 127 is 0x7f, one bit for each of the seven elements. If the input lacked "videos" (index
        // 6), seen would be 0x3f = 63, and 63 & 127 = 63 ≠ 127, so decoding fails here instead of
        // leaving videos null.
        if (127 != (seen & 0x7f)) {
            // throwMissingFieldException always throws and uses the descriptor to name the absent
            // elements. The throw null after it is never reached; it only ends the branch so the
            // final fields count as assigned on the remaining path.
            PluginExceptionsKt.throwMissingFieldException(seen, 127, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.description = description;
        this.viewType = viewType;
        this.contentType = contentType;
        this.categories = categories;
        this.channels = channels;
        this.videos = videos;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListEnvelopeDto)) {
            return false;
        }
        ListEnvelopeDto dto = (ListEnvelopeDto) o;
        if (!Intrinsics.areEqual(title, dto.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, dto.description)) {
            return false;
        }
        // viewType and contentType are compared by identity, not with equals(), so equal values
        // must be the same instance to match.
        if (viewType != dto.viewType) {
            return false;
        }
        if (contentType != dto.contentType) {
            return false;
        }
        if (!Intrinsics.areEqual(categories, dto.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(channels, dto.channels)) {
            return false;
        }
        if (!Intrinsics.areEqual(videos, dto.videos)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, and a null nullable field
        // adds 0. title, viewType and contentType are dereferenced directly, so this expects them
        // to be non-null.
        int result = title.hashCode() * 31;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (viewType.hashCode() + result) * 31;
        result = (contentType.hashCode() + result) * 31;
        result = (result + (categories == null ? 0 : categories.hashCode())) * 31;
        result = (result + (channels == null ? 0 : channels.hashCode())) * 31;
        return result + (videos != null ? videos.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ListEnvelopeDto(title=").append(title).append(", description=").append(description)
                .append(", viewType=").append(viewType).append(", contentType=").append(contentType)
                .append(", categories=").append(categories).append(", channels=").append(channels)
                .append(", videos=").append(videos).append(')').toString();
    }

    public static final class Companion {
        public Companion() {}

        /**
         * Returns the shared singleton; the serializer's fields are static, so one instance serves
         * every caller.
         */
        public final KSerializer<ListEnvelopeDto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer for ListEnvelopeDto. Its descriptor lists the seven element names in
     * the order that serialize, deserialize and childSerializers use. An element's position in
     * that list is both its index and its bit in the seen mask.
     */
    public static final class $serializer implements GeneratedSerializer<ListEnvelopeDto> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The descriptor is built once here and is also used by the constructor's
            // missing-field error. The count 7 must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("io.teldefen.shared.model.network.ListEnvelopeDto", INSTANCE, 7);
            // The second argument false marks each element as not optional, so the format expects
            // every key, including keys whose values may be null.
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("description", false);
            serialDescriptor.addElement("viewType", false);
            serialDescriptor.addElement("contentType", false);
            serialDescriptor.addElement("categories", false);
            serialDescriptor.addElement("channels", false);
            serialDescriptor.addElement("videos", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, ListEnvelopeDto value) {
            // Writes the seven elements in index order. description and the three pages go through
            // nullable encoders that accept null, while title, viewType and contentType are
            // written as non-null values.
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.title);
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.description);
            output.encodeSerializableElement(descriptor, 2, BlockType.Companion, value.viewType);
            output.encodeSerializableElement(descriptor, 3, ContentTypeDto.Companion, value.contentType);
            // Each call builds a new PageDto serializer around the item serializer, and that
            // serializer creates its own descriptor in its constructor, so this work repeats on
            // every encode.
            output.encodeNullableSerializableElement(descriptor, 4,
                    new PageDto.$serializer<>(CategoryDto.$serializer.INSTANCE), value.categories);
            output.encodeNullableSerializableElement(descriptor, 5,
                    new PageDto.$serializer<>(ChannelDto.$serializer.INSTANCE), value.channels);
            output.encodeNullableSerializableElement(descriptor, 6,
                    new PageDto.$serializer<>(VideoDto.$serializer.INSTANCE), value.videos);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entry i describes element i, so the order must follow the descriptor. Wrapping in
            // NullableSerializer marks indices 1, 4, 5 and 6 as accepting null.
            KSerializer[] serializers = new KSerializer[7];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = new NullableSerializer<>(stringSerializer);
            serializers[2] = BlockType.Companion;
            serializers[3] = ContentTypeDto.Companion;
            serializers[4] = new NullableSerializer<>(new PageDto.$serializer<>(CategoryDto.$serializer.INSTANCE));
            serializers[5] = new NullableSerializer<>(new PageDto.$serializer<>(ChannelDto.$serializer.INSTANCE));
            serializers[6] = new NullableSerializer<>(new PageDto.$serializer<>(VideoDto.$serializer.INSTANCE));
            return serializers;
        }

        @Override
        public ListEnvelopeDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // title is set to null up front, and the other locals are assigned in both branches
            // below, so every local is definitely assigned before the constructor call.
            String title = null;
            String description;
            BlockType viewType;
            ContentTypeDto contentType;
            PageDto<CategoryDto> categories;
            PageDto<ChannelDto> channels;
            PageDto<VideoDto> videos;
            int seen;
            // decodeSequentially is true only when the decoder supports reading elements strictly
            // in declaration order without decodeElementIndex. In that case each element is read
            // once by index and seen is set to 127 directly.
            if (input.decodeSequentially()) {
                title = input.decodeStringElement(descriptor, 0);
                description = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                viewType = input.decodeSerializableElement(descriptor, 2, BlockType.Companion, null);
                contentType = input.decodeSerializableElement(descriptor, 3, ContentTypeDto.Companion, null);
                categories = input.decodeNullableSerializableElement(descriptor, 4,
                        new PageDto.$serializer<>(CategoryDto.$serializer.INSTANCE), null);
                channels = input.decodeNullableSerializableElement(descriptor, 5,
                        new PageDto.$serializer<>(ChannelDto.$serializer.INSTANCE), null);
                videos = input.decodeNullableSerializableElement(descriptor, 6,
                        new PageDto.$serializer<>(VideoDto.$serializer.INSTANCE), null);
                seen = 127;
            } else {
                // In the indexed path every field starts as null and seen as 0, so an element the
                // input never names stays null and its bit stays clear for the constructor's
                // check.
                videos = null;
                description = null;
                viewType = null;
                contentType = null;
                categories = null;
                channels = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // decodeElementIndex returns the index of the next element present, or
                    // DECODE_DONE when the structure ends.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            continue;
                        case 0:
                            title = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            // The current value is passed as previousValue, so if the same key
                            // appears twice, the second read receives the first result; the seen
                            // bit is simply set again.
                            description = input.decodeNullableSerializableElement(descriptor, 1,
                                    StringSerializer.INSTANCE, description);
                            seen |= 2;
                            continue;
                        case 2:
                            viewType = input.decodeSerializableElement(descriptor, 2, BlockType.Companion, viewType);
                            seen |= 4;
                            continue;
                        case 3:
                            contentType = input.decodeSerializableElement(descriptor, 3, ContentTypeDto.Companion,
                                    contentType);
                            seen |= 8;
                            continue;
                        case 4:
                            categories = input.decodeNullableSerializableElement(descriptor, 4,
                                    new PageDto.$serializer<>(CategoryDto.$serializer.INSTANCE), categories);
                            seen |= 0x10;
                            continue;
                        case 5:
                            channels = input.decodeNullableSerializableElement(descriptor, 5,
                                    new PageDto.$serializer<>(ChannelDto.$serializer.INSTANCE), channels);
                            seen |= 0x20;
                            continue;
                        case 6:
                            videos = input.decodeNullableSerializableElement(descriptor, 6,
                                    new PageDto.$serializer<>(VideoDto.$serializer.INSTANCE), videos);
                            seen |= 0x40;
                            continue;
                        // Any index outside 0..6 aborts decoding with UnknownFieldException
                        // carrying that index.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the constructor validates seen, so a missing field
            // fails only after the whole structure has been consumed.
            input.endStructure(descriptor);
            // The constructor, not this method, decides whether all fields were present.
            return new ListEnvelopeDto(seen, title, description, viewType, contentType, categories, channels, videos);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Returns an empty array because ListEnvelopeDto has no type parameters, unlike PageDto,
         * whose serializer reports its element serializer.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public final String getTitle() {
        return title;
    }

    /**
     * May return null, since description is decoded through a nullable serializer.
     */
    public final String getDescription() {
        return description;
    }

    public final BlockType getViewType() {
        return viewType;
    }

    public final ContentTypeDto getContentType() {
        return contentType;
    }

    /**
     * Each page getter may return null when the input held an explicit null for that key.
     */
    public final PageDto<CategoryDto> getCategories() {
        return categories;
    }

    public final PageDto<ChannelDto> getChannels() {
        return channels;
    }

    public final PageDto<VideoDto> getVideos() {
        return videos;
    }

    // Java static form of Companion.serializer(), for Kotlin callers.
    public static KSerializer<ListEnvelopeDto> serializer() {
        // Returns the same singleton instance as the Companion method.
        return $serializer.INSTANCE;
    }
}
