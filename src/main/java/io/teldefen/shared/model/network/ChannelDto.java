/*
 * Holds one channel record (its id, title, country, publish time, description, banners,
 * thumbnails, statistics and a list of categories) and converts it to and from
 * kotlinx.serialization formats. The nested serializer declares nine required elements, reads them
 * in any order while setting one mask bit per element, and hands the mask and the values to the
 * constructor, which fails unless all nine bits are set. The nested banner, thumbnail and
 * statistics objects and each category go through those types' own serializers, so the whole tree
 * is read or written in one pass. Only id and title are decoded as non-null strings; every other
 * element may be null but must still be present.
 */
package io.teldefen.shared.model.network;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.NullableSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Every field is final and set once in the constructor. channelId and channelTitle are read and
 * written under the serial names id and title.
 */
public final class ChannelDto {
    public static final Companion Companion = new Companion(null);
    public final ChannelBannersDto banners;
    /**
     * Decoded through ArrayListSerializer, so after decoding this is an ArrayList of CategoryDto,
     * or null.
     */
    public final List<CategoryDto> categories;
    public final String country;
    public final String description;
    public final String channelId;
    public final String channelTitle;
    public final String publishedAt;
    public final StatisticsDto statistics;
    public final ThumbnailsDto thumbnails;

    /**
     * Values follow the serial element order (id, title, country, publishedAt, description,
     * banners, thumbnails, statistics, categories), with bit i of seen standing for element i; 511
     * is binary 111111111, all nine bits. categories arrives as a raw List and is assigned as is.
     */
    public ChannelDto(int seen, String channelId, String channelTitle, String country, String publishedAt, String description, ChannelBannersDto banners, ThumbnailsDto thumbnails, StatisticsDto statistics, List categories) {
        // All nine properties are required; a missing bit in the mask means an absent field.
        if (511 != (seen & 511)) {
            // For example, seen = 479 (511 minus 32) lacks bit 5, so banners is reported missing,
            // even though a null banners value would have been accepted.
            PluginExceptionsKt.throwMissingFieldException(seen, 511, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.channelId = channelId;
        this.channelTitle = channelTitle;
        this.country = country;
        this.publishedAt = publishedAt;
        this.description = description;
        this.banners = banners;
        this.thumbnails = thumbnails;
        this.statistics = statistics;
        this.categories = categories;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelDto)) {
            return false;
        }
        ChannelDto that = (ChannelDto) other;
        // Compares fields in serial element order. Nested objects and the category list are
        // compared through their own equals via Intrinsics.areEqual, which also treats two nulls
        // as equal.
        if (!Intrinsics.areEqual(this.channelId, that.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelTitle, that.channelTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, that.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publishedAt, that.publishedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.banners, that.banners)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnails, that.thumbnails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statistics, that.statistics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, that.categories)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode requires channelId and channelTitle to be non-null, since both are dereferenced
        // without a check. The deserialize path reads both with decodeStringElement, so they are
        // set there, but a direct constructor call passing null would make this line throw
        // NullPointerException.
        int result = this.channelId.hashCode();
        // After the first two fields the total is id.hashCode()·31 + title.hashCode(), then
        // multiplied by 31. For example, id "a" (97) and title "b" (98) give (98 + 97·31)·31 =
        // 3105·31 = 96,255.
        result = (this.channelTitle.hashCode() + (result * 31)) * 31;
        String country = this.country;
        // Kept apart because the last term, categories, is added without a further multiply by 31.
        int lastHash = 0;
        // Nullable fields add 0 when null. The int may overflow and wrap, which does not break the
        // hashCode contract.
        result = (result + (country != null ? country.hashCode() : 0)) * 31;
        String publishedAt = this.publishedAt;
        result = (result + (publishedAt != null ? publishedAt.hashCode() : 0)) * 31;
        String description = this.description;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        ChannelBannersDto banners = this.banners;
        result = (result + (banners != null ? banners.hashCode() : 0)) * 31;
        ThumbnailsDto thumbnails = this.thumbnails;
        result = (result + (thumbnails != null ? thumbnails.hashCode() : 0)) * 31;
        StatisticsDto statistics = this.statistics;
        result = (result + (statistics != null ? statistics.hashCode() : 0)) * 31;
        List<CategoryDto> categories = this.categories;
        if (categories != null) {
            lastHash = categories.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        // Labels use the serial names id and title rather than the field names. Nested objects and
        // the list are printed through their toString, and null fields print as the word null.
        StringBuilder sb = new StringBuilder("ChannelDto(id=");
        sb.append(this.channelId);
        sb.append(", title=");
        sb.append(this.channelTitle);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", publishedAt=");
        sb.append(this.publishedAt);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", banners=");
        sb.append(this.banners);
        sb.append(", thumbnails=");
        sb.append(this.thumbnails);
        sb.append(", statistics=");
        sb.append(this.statistics);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Single instance shared by the companion, the static serializer() and both conversion paths.
     * Element indexes 0 to 8 are fixed across the descriptor, childSerializers, deserialize and
     * serialize.
     */
    public static final class $serializer implements GeneratedSerializer<ChannelDto> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.teldefen.shared.model.network.ChannelDto", INSTANCE, 9);
            // The first two keys, id and title, differ from the Java field names; renaming any
            // element here changes the keys written and expected.
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("country", false);
            pluginDescriptor.addElement("publishedAt", false);
            pluginDescriptor.addElement("description", false);
            pluginDescriptor.addElement("banners", false);
            pluginDescriptor.addElement("thumbnails", false);
            pluginDescriptor.addElement("statistics", false);
            // Every element is added as non-optional, so the mask check needs all nine keys to be
            // present.
            pluginDescriptor.addElement("categories", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must match the element indexes. Indexes 0 and 1 use the plain string
            // serializer, the rest are wrapped in NullableSerializer, and the last is a nullable
            // list of CategoryDto.
            return new KSerializer[]{stringSerializer, stringSerializer, new NullableSerializer<>(stringSerializer), new NullableSerializer<>(stringSerializer), new NullableSerializer<>(stringSerializer), new NullableSerializer<>(ChannelBannersDto.$serializer.INSTANCE), new NullableSerializer<>(ThumbnailsDto.$serializer.INSTANCE), new NullableSerializer<>(StatisticsDto.$serializer.INSTANCE), new NullableSerializer<>(new ArrayListSerializer<>(CategoryDto.$serializer.INSTANCE))};
        }

        @Override
        public ChannelDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String channelId = null;
            String channelTitle;
            Object country;
            Object publishedAt;
            Object description;
            Object banners;
            Object thumbnails;
            Object statistics;
            Object categories;
            int seen;
            // In sequential mode all nine elements are read in index order and the mask is set to
            // 511 directly.
            if (composite.decodeSequentially()) {
                // Plain string decoding, so id and title come back as non-null strings, unlike the
                // other seven elements.
                channelId = composite.decodeStringElement(serialDescriptor, 0);
                channelTitle = composite.decodeStringElement(serialDescriptor, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                country = composite.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                publishedAt = composite.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                description = composite.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                banners = composite.decodeNullableSerializableElement(serialDescriptor, 5, ChannelBannersDto.$serializer.INSTANCE, null);
                thumbnails = composite.decodeNullableSerializableElement(serialDescriptor, 6, ThumbnailsDto.$serializer.INSTANCE, null);
                statistics = composite.decodeNullableSerializableElement(serialDescriptor, 7, StatisticsDto.$serializer.INSTANCE, null);
                // A new list serializer is built for each call; it decodes each item with
                // CategoryDto's serializer.
                categories = composite.decodeNullableSerializableElement(serialDescriptor, 8, new ArrayListSerializer<>(CategoryDto.$serializer.INSTANCE), null);
                seen = 511;
            } else {
                statistics = null;
                categories = null;
                thumbnails = null;
                description = null;
                banners = null;
                channelTitle = null;
                country = null;
                publishedAt = null;
                // The mask starts empty; each case below sets the bit for its element index, from
                // 1 for id up to 256 for categories.
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            // id and title take no previous value, so a repeated key simply
                            // overwrites the string and sets the same bit again.
                            channelId = composite.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            channelTitle = composite.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            country = composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, country);
                            seen |= 4;
                            break;
                        case 3:
                            publishedAt = composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, publishedAt);
                            seen |= 8;
                            break;
                        case 4:
                            description = composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, description);
                            seen |= 16;
                            break;
                        case 5:
                            banners = composite.decodeNullableSerializableElement(serialDescriptor, 5, ChannelBannersDto.$serializer.INSTANCE, banners);
                            seen |= 32;
                            break;
                        case 6:
                            thumbnails = composite.decodeNullableSerializableElement(serialDescriptor, 6, ThumbnailsDto.$serializer.INSTANCE, thumbnails);
                            seen |= 64;
                            break;
                        case 7:
                            statistics = composite.decodeNullableSerializableElement(serialDescriptor, 7, StatisticsDto.$serializer.INSTANCE, statistics);
                            seen |= 128;
                            break;
                        case 8:
                            // The list already read is passed as the previous value if categories
                            // appears more than once; the bit is set again either way.
                            categories = composite.decodeNullableSerializableElement(serialDescriptor, 8, new ArrayListSerializer<>(CategoryDto.$serializer.INSTANCE), categories);
                            seen |= 256;
                            break;
                        default:
                            // Any index above 8 that is not DECODE_DONE aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so missing keys are reported only once
            // all the input for this object has been consumed.
            composite.endStructure(serialDescriptor);
            // The Object locals are cast back to their element types; each was produced by the
            // serializer declared for that index.
            return new ChannelDto(seen, channelId, channelTitle, (String) country, (String) publishedAt, (String) description, (ChannelBannersDto) banners, (ThumbnailsDto) thumbnails, (StatisticsDto) statistics, (List) categories);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes id and title with encodeStringElement, which takes them as plain strings. The
         * other seven go through nullable serializers and are written even when null, so every key
         * is present and the reader's mask check passes.
         */
        public void serialize(Encoder encoder, ChannelDto value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, value.channelId);
            composite.encodeStringElement(serialDescriptor, 1, value.channelTitle);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, value.country);
            composite.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, value.publishedAt);
            composite.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, value.description);
            composite.encodeNullableSerializableElement(serialDescriptor, 5, ChannelBannersDto.$serializer.INSTANCE, value.banners);
            composite.encodeNullableSerializableElement(serialDescriptor, 6, ThumbnailsDto.$serializer.INSTANCE, value.thumbnails);
            composite.encodeNullableSerializableElement(serialDescriptor, 7, StatisticsDto.$serializer.INSTANCE, value.statistics);
            composite.encodeNullableSerializableElement(serialDescriptor, 8, new ArrayListSerializer<>(CategoryDto.$serializer.INSTANCE), value.categories);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // There are no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Marker-only constructor used by the static field; its argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<ChannelDto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public final String getChannelId() {
        return channelId;
    }

    /**
     * The getter is named after the serial name title, while the field is channelTitle.
     */
    public final String getTitle() {
        return channelTitle;
    }

    public final String getDescription() {
        return description;
    }

    public final String getPublishedAt() {
        return publishedAt;
    }

    public final String getCountry() {
        return country;
    }

    public final ChannelBannersDto getBanners() {
        return banners;
    }

    public final ThumbnailsDto getThumbnails() {
        return thumbnails;
    }

    public final StatisticsDto getStatistics() {
        return statistics;
    }

    public final List<CategoryDto> getCategories() {
        return categories;
    }

    // Java static form of Companion.serializer(), for Kotlin callers.
    public static KSerializer<ChannelDto> serializer() {
        // Returns the same singleton as Companion.serializer().
        return $serializer.INSTANCE;
    }
}
