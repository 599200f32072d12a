/*
 * Holds one page of a list result (the items of type T plus paging details, sort details and
 * counters) and converts it with kotlinx.serialization. Because T varies, there is no singleton
 * serializer: Companion.serializer and the static serializer each build a new $serializer around
 * the caller's serializer for T, and ListEnvelopeDto does the same for its three pages. The list
 * is encoded through ArrayListSerializer over that element serializer. Decoding records each of
 * the eleven elements as a bit in a mask, and the constructor requires the mask to be complete. A
 * static descriptor with no serializer attached lets the constructor report missing fields without
 * a serializer instance.
 */
package io.teldefen.shared.model.network;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PageDto<T> {
    public static final Companion Companion = new Companion();
    /**
     * Used by the constructor for missing-field errors. It lists the same eleven names as each
     * serializer's own descriptor but is not linked to any serializer instance.
     */
    public static final SerialDescriptor cachedDescriptor;
    public final List<T> content;
    public final PageableDto pageable;
    /**
     * The counters and flags are stored exactly as decoded. Nothing checks them against each other
     * or against content, so, for example, empty can be false while content is an empty list.
     */
    public final long totalPages;
    public final long totalElements;
    public final boolean last;
    public final SortDto sort;
    public final long numberOfElements;
    public final boolean first;
    public final long size;
    public final long number;
    public final boolean empty;

    static {
        // null is passed as the serializer here because this descriptor is built once for the
        // whole class, while each $serializer makes its own descriptor with itself attached.
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("io.teldefen.shared.model.network.PageDto", null, 11);
        // These names and their order must stay identical to those in $serializer's constructor,
        // since the missing-field error maps bit positions to these names.
        serialDescriptor.addElement("content", false);
        serialDescriptor.addElement("pageable", false);
        serialDescriptor.addElement("totalPages", false);
        serialDescriptor.addElement("totalElements", false);
        serialDescriptor.addElement("last", false);
        serialDescriptor.addElement("sort", false);
        serialDescriptor.addElement("numberOfElements", false);
        serialDescriptor.addElement("first", false);
        serialDescriptor.addElement("size", false);
        serialDescriptor.addElement("number", false);
        serialDescriptor.addElement("empty", false);
        cachedDescriptor = serialDescriptor;
    }

    // seen has one bit per decoded field; all eleven fields are required.
    public PageDto(int seen, List<T> content, PageableDto pageable, long totalPages, long totalElements, boolean last,
            SortDto sort, long numberOfElements, boolean first, long size, long number, boolean empty) {
        // 2047 is 0x7ff, the low eleven bits. If only "empty" (index 10) were missing, seen would
        // be 0x3ff = 1023, and 1023 & 2047 = 1023 ≠ 2047, so construction throws; the throw null
        // only ends the branch.
        if (2047 != (seen & 0x7ff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2047, cachedDescriptor);
            throw null;
        }
        this.content = content;
        this.pageable = pageable;
        this.totalPages = totalPages;
        this.totalElements = totalElements;
        this.last = last;
        this.sort = sort;
        this.numberOfElements = numberOfElements;
        this.first = first;
        this.size = size;
        this.number = number;
        this.empty = empty;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof checks the raw class, so pages with different T compare equal when all their
        // field values are equal.
        if (!(o instanceof PageDto)) {
            return false;
        }
        PageDto<?> dto = (PageDto<?>) o;
        // content is compared with List equality, element by element, so two pages match only if
        // their items are equal and in the same order.
        if (!Intrinsics.areEqual(content, dto.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(pageable, dto.pageable)) {
            return false;
        }
        if (totalPages != dto.totalPages) {
            return false;
        }
        if (totalElements != dto.totalElements) {
            return false;
        }
        if (last != dto.last) {
            return false;
        }
        if (!Intrinsics.areEqual(sort, dto.sort)) {
            return false;
        }
        if (numberOfElements != dto.numberOfElements) {
            return false;
        }
        if (first != dto.first) {
            return false;
        }
        if (size != dto.size) {
            return false;
        }
        if (number != dto.number) {
            return false;
        }
        return empty == dto.empty;
    }

    @Override
    public int hashCode() {
        // Booleans add 1 or 0, and longs use Long.hashCode; for totalPages = 5 that gives 5, since
        // the high 32 bits are zero. content, pageable and sort are dereferenced without null
        // checks, matching their non-nullable encoding.
        int result = content.hashCode() * 31;
        result = (pageable.hashCode() + result) * 31;
        result = (Long.hashCode(totalPages) + result) * 31;
        result = (Long.hashCode(totalElements) + result) * 31;
        result = (result + (last ? 1 : 0)) * 31;
        result = (sort.hashCode() + result) * 31;
        result = (Long.hashCode(numberOfElements) + result) * 31;
        result = (result + (first ? 1 : 0)) * 31;
        result = (Long.hashCode(size) + result) * 31;
        result = (Long.hashCode(number) + result) * 31;
        return result + (empty ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("PageDto(content=").append(content).append(", pageable=").append(pageable)
                .append(", totalPages=").append(totalPages).append(", totalElements=").append(totalElements)
                .append(", last=").append(last).append(", sort=").append(sort)
                .append(", numberOfElements=").append(numberOfElements).append(", first=").append(first)
                .append(", size=").append(size).append(", number=").append(number).append(", empty=").append(empty)
                .append(')').toString();
    }

    public static final class Companion {
        public Companion() {}

        /**
         * Builds a new serializer on every call, so two calls with the same element serializer
         * return distinct instances.
         */
        public final <T0> KSerializer<PageDto<T0>> serializer(KSerializer<T0> elementSerializer) {
            return new $serializer<>(elementSerializer);
        }
    }

    /**
     * Serializer for one element type T. Unlike the other DTO serializers, it is an ordinary
     * instance that holds elementSerializer, and it has its own descriptor per instance.
     */
    public static final class $serializer<T> implements GeneratedSerializer<PageDto<T>> {
        public final SerialDescriptor descriptor;
        private KSerializer<T> elementSerializer;

        /**
         * Registers the eleven non-optional elements, in the index order used by serialize,
         * deserialize and childSerializers, with this serializer attached.
         */
        private $serializer() {
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("io.teldefen.shared.model.network.PageDto", this, 11);
            serialDescriptor.addElement("content", false);
            serialDescriptor.addElement("pageable", false);
            serialDescriptor.addElement("totalPages", false);
            serialDescriptor.addElement("totalElements", false);
            serialDescriptor.addElement("last", false);
            serialDescriptor.addElement("sort", false);
            serialDescriptor.addElement("numberOfElements", false);
            serialDescriptor.addElement("first", false);
            serialDescriptor.addElement("size", false);
            serialDescriptor.addElement("number", false);
            serialDescriptor.addElement("empty", false);
            descriptor = serialDescriptor;
        }

        /**
         * elementSerializer is set after this() returns, so the descriptor is created before the element
         * serializer is known. Anything that reads it during construction would see null.
         */
        public $serializer(KSerializer<T> elementSerializer) {
            this();
            this.elementSerializer = elementSerializer;
        }

        @Override
        public void serialize(Encoder encoder, PageDto<T> value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The list is written with ArrayListSerializer over elementSerializer. Decoding with the
            // same pair gives back an ArrayList of T.
            output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(elementSerializer), value.content);
            // The remaining ten elements are written in index order with fixed serializers or
            // primitive encoders; only element 0 depends on T.
            output.encodeSerializableElement(descriptor, 1, PageableDto.$serializer.INSTANCE, value.pageable);
            output.encodeLongElement(descriptor, 2, value.totalPages);
            output.encodeLongElement(descriptor, 3, value.totalElements);
            output.encodeBooleanElement(descriptor, 4, value.last);
            output.encodeSerializableElement(descriptor, 5, SortDto.$serializer.INSTANCE, value.sort);
            output.encodeLongElement(descriptor, 6, value.numberOfElements);
            output.encodeBooleanElement(descriptor, 7, value.first);
            output.encodeLongElement(descriptor, 8, value.size);
            output.encodeLongElement(descriptor, 9, value.number);
            output.encodeBooleanElement(descriptor, 10, value.empty);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[11];
            // Index i must match element i of the descriptor. One Long serializer and one Boolean
            // serializer are reused across their indices.
            serializers[0] = new ArrayListSerializer<>(elementSerializer);
            serializers[1] = PageableDto.$serializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            serializers[2] = longSerializer;
            serializers[3] = longSerializer;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[4] = booleanSerializer;
            serializers[5] = SortDto.$serializer.INSTANCE;
            serializers[6] = longSerializer;
            serializers[7] = booleanSerializer;
            serializers[8] = longSerializer;
            serializers[9] = longSerializer;
            serializers[10] = booleanSerializer;
            return serializers;
        }

        @Override
        public PageDto<T> deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // seen starts at 0 for both branches; the sequential branch overwrites it with 2047.
            int seen = 0;
            List<T> content;
            PageableDto pageable;
            long totalElements;
            boolean empty;
            boolean last;
            long totalPages;
            long size;
            long number;
            boolean first;
            long numberOfElements;
            SortDto sort;
            // In sequential mode all eleven elements are read once in declaration order, so every
            // bit is set without tracking.
            if (input.decodeSequentially()) {
                // The cast is unchecked: ArrayListSerializer yields an ArrayList of whatever
                // elementSerializer produces, and Java cannot verify that it is a List<T>.
                content = (List<T>) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(elementSerializer), null);
                pageable = input.decodeSerializableElement(descriptor, 1, PageableDto.$serializer.INSTANCE, null);
                totalPages = input.decodeLongElement(descriptor, 2);
                totalElements = input.decodeLongElement(descriptor, 3);
                last = input.decodeBooleanElement(descriptor, 4);
                sort = input.decodeSerializableElement(descriptor, 5, SortDto.$serializer.INSTANCE, null);
                numberOfElements = input.decodeLongElement(descriptor, 6);
                first = input.decodeBooleanElement(descriptor, 7);
                size = input.decodeLongElement(descriptor, 8);
                number = input.decodeLongElement(descriptor, 9);
                empty = input.decodeBooleanElement(descriptor, 10);
                seen = 2047;
            } else {
                // Absent elements keep these defaults (null for objects, 0L for counters, false
                // for flags). The constructor rejects any absent element, so these defaults never
                // reach a built PageDto.
                sort = null;
                pageable = null;
                content = null;
                totalPages = 0L;
                totalElements = 0L;
                size = 0L;
                number = 0L;
                empty = false;
                first = false;
                boolean reading = true;
                numberOfElements = 0L;
                last = false;
                while (reading) {
                    // Elements can arrive in any order. Each case stores its value and sets the
                    // bit equal to 1 shifted left by the index; for example, index 9 sets 0x200 =
                    // 512.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            continue;
                        case 0:
                            // The previous list is passed as previousValue, so a repeated
                            // "content" key is decoded with the earlier list available to the list
                            // serializer.
                            content = (List<T>) input.decodeSerializableElement(descriptor, 0,
                                    new ArrayListSerializer<>(elementSerializer), content);
                            seen |= 1;
                            continue;
                        case 1:
                            pageable = input.decodeSerializableElement(descriptor, 1, PageableDto.$serializer.INSTANCE,
                                    pageable);
                            seen |= 2;
                            continue;
                        case 2:
                            // Primitive elements take no previous value, so a repeated key simply
                            // overwrites the earlier number or flag.
                            totalPages = input.decodeLongElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            totalElements = input.decodeLongElement(descriptor, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            last = input.decodeBooleanElement(descriptor, 4);
                            seen |= 0x10;
                            continue;
                        case 5:
                            sort = input.decodeSerializableElement(descriptor, 5, SortDto.$serializer.INSTANCE, sort);
                            seen |= 0x20;
                            continue;
                        case 6:
                            numberOfElements = input.decodeLongElement(descriptor, 6);
                            seen |= 0x40;
                            continue;
                        case 7:
                            first = input.decodeBooleanElement(descriptor, 7);
                            seen |= 0x80;
                            continue;
                        case 8:
                            size = input.decodeLongElement(descriptor, 8);
                            seen |= 0x100;
                            continue;
                        case 9:
                            number = input.decodeLongElement(descriptor, 9);
                            seen |= 0x200;
                            continue;
                        case 10:
                            empty = input.decodeBooleanElement(descriptor, 10);
                            seen |= 0x400;
                            continue;
                        // Indices outside 0..10 stop decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // The constructor validates seen, after endStructure has closed the input.
            return new PageDto<>(seen, content, pageable, totalPages, totalElements, last, sort, numberOfElements,
                    first, size, number, empty);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Reports the element serializer as the single type argument, so the library can see
            // which serializer was used for T.
            return new KSerializer[]{elementSerializer};
        }
    }

    /**
     * Returns the stored list directly, without copying; in a decoded page this is the ArrayList
     * built by ArrayListSerializer.
     */
    public final List<T> getContent() {
        return content;
    }

    public final PageableDto getPageable() {
        return pageable;
    }

    public final long getTotalPages() {
        return totalPages;
    }

    public final long getTotalElements() {
        return totalElements;
    }

    /**
     * getLast, getFirst and getEmpty return the flags exactly as decoded.
     */
    public final boolean getLast() {
        return last;
    }

    public final SortDto getSort() {
        return sort;
    }

    public final long getNumberOfElements() {
        return numberOfElements;
    }

    public final boolean getFirst() {
        return first;
    }

    public final long getSize() {
        return size;
    }

    public final long getNumber() {
        return number;
    }

    public final boolean getEmpty() {
        return empty;
    }

    // Java static form of Companion.serializer(elementSerializer), for Kotlin callers.
    public static <T0> KSerializer<PageDto<T0>> serializer(KSerializer<T0> elementSerializer) {
        // Behaves like Companion.serializer: each call creates a new $serializer.
        return new $serializer<>(elementSerializer);
    }
}
