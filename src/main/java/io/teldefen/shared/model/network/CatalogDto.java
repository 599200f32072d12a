/*
 * Holds one catalog block that kotlinx.serialization decodes from, or encodes to, a serialized
 * form through the nested $serializer. That serializer maps ten named elements onto the final
 * fields. Decoding records each element it reads as one bit in an int mask and passes the values
 * and the mask to the masked constructor. The constructor rejects input that lacks viewType or
 * contentType and gives every other absent field its default. Encoding always writes the two
 * required elements and skips optional ones that still hold their default, unless the format asks
 * for defaults. Element indexes 0 to 9 are shared by the descriptor, the mask bits and both codec
 * paths, so their order must stay aligned.
 */
package io.teldefen.shared.model.network;

import app.content.type.BlockType;
import app.content.type.ContentTypeDto;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.NullableSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Immutable value object: all fields are final and set once, and equals, hashCode and toString
 * cover all ten of them.
 */
public final class CatalogDto {

    /**
     * Optional element 0, null either when the input lacked it or when the input carried an
     * explicit null.
     */
    public final String title;
    public final String description;
    /**
     * Required elements 2 and 3 are assigned without a mask test, and hashCode dereferences them
     * without a null check.
     */
    public final BlockType viewType;
    public final ContentTypeDto contentType;
    public final MoreInfoDto moreInfoAction;
    /**
     * Each list is null when its element was absent; the decoded list reference is assigned
     * directly, not copied.
     */
    public final List<CategoryDto> categories;
    public final List<ChannelDto> channels;
    public final List<BannerDto> banners;
    public final List<VideoDto> videos;
    /**
     * Boxed so it can hold null: an absent element yields Boolean.FALSE, while an explicit null in
     * the input stays null.
     */
    public final Boolean shufflable;

    /**
     * Masked constructor called by deserialize: bit i of seenMask is set when element i was read,
     * and each optional field takes its argument only when its bit is set. Example: reading title,
     * viewType and contentType gives 1|4|8 = 13, and 13 & 12 = 12 passes. Description,
     * moreInfoAction and the four lists then become null and shufflable becomes FALSE.
     */
    public CatalogDto(int seenMask, String title, String description, BlockType viewType,
                      ContentTypeDto contentType, MoreInfoDto moreInfoAction,
                      List categories, List channels,
                      List banners, List videos,
                      Boolean shufflable) {
        // seenMask has one bit per decoded field; viewType and contentType are required
        if (12 != (seenMask & 0xc)) {
            // With only viewType read the mask is 4, and 4 & 12 = 4, so this call raises the
            // library's missing-field exception for the absent required element. The throw after
            // it ends this path, so no final field is left unassigned.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 12, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seenMask & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        // No bit test is needed here because the guard above has already proved that bits 4 and 8
        // are both set.
        this.viewType = viewType;
        this.contentType = contentType;
        if ((seenMask & 0x10) == 0) {
            this.moreInfoAction = null;
        } else {
            this.moreInfoAction = moreInfoAction;
        }
        if ((seenMask & 0x20) == 0) {
            this.categories = null;
        } else {
            this.categories = categories;
        }
        if ((seenMask & 0x40) == 0) {
            this.channels = null;
        } else {
            this.channels = channels;
        }
        if ((seenMask & 0x80) == 0) {
            this.banners = null;
        } else {
            this.banners = banners;
        }
        if ((seenMask & 0x100) == 0) {
            this.videos = null;
        } else {
            this.videos = videos;
        }
        // The absent-element default for shufflable is FALSE rather than null, and serialize
        // compares against that same value.
        if ((seenMask & 0x200) == 0) {
            this.shufflable = Boolean.FALSE;
        } else {
            this.shufflable = shufflable;
        }
    }

    /**
     * Static holder whose serializer() hands out the shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * The marker argument is ignored; it only gives this constructor a signature distinct from
         * the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<CatalogDto> serializer() {
            return CatalogDto.$serializer.INSTANCE;
        }
    }

    /**
     * Single shared codec: its only state is the static descriptor, so INSTANCE serves every
     * encode and decode call.
     */
    public static final class $serializer implements GeneratedSerializer<CatalogDto> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // INSTANCE is declared, and so initialized, before this block runs, so the descriptor
            // receives a non-null serializer. The order of the addElement calls fixes each
            // element's index and therefore its mask bit (index 2 → 4, index 9 → 512). The boolean
            // marks an element optional, and the optional elements are exactly those whose bits
            // the constructor may find clear.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.teldefen.shared.model.network.CatalogDto", INSTANCE, 10);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("description", true);
            pluginDescriptor.addElement("viewType", false);
            pluginDescriptor.addElement("contentType", false);
            pluginDescriptor.addElement("moreInfoAction", true);
            pluginDescriptor.addElement("categories", true);
            pluginDescriptor.addElement("channels", true);
            pluginDescriptor.addElement("banners", true);
            pluginDescriptor.addElement("videos", true);
            pluginDescriptor.addElement("shufflable", true);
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
            // Returns one serializer per element in index order; the eight optional elements are
            // wrapped in NullableSerializer, while viewType and contentType use their companions
            // unwrapped.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{new NullableSerializer<>(stringSerializer), new NullableSerializer<>(stringSerializer), BlockType.Companion, ContentTypeDto.Companion, new NullableSerializer<>(MoreInfoDto.$serializer.INSTANCE), new NullableSerializer<>(new ArrayListSerializer<>(CategoryDto.$serializer.INSTANCE)), new NullableSerializer<>(new ArrayListSerializer<>(ChannelDto.$serializer.INSTANCE)), new NullableSerializer<>(new ArrayListSerializer<>(BannerDto.$serializer.INSTANCE)), new NullableSerializer<>(new ArrayListSerializer<>(VideoDto.$serializer.INSTANCE)), new NullableSerializer<>(BooleanSerializer.INSTANCE)};
        }

        @Override
        public CatalogDto deserialize(Decoder decoder) {
            // beginStructure and endStructure bracket all element reads, and endStructure runs
            // only after the last element has been read on either path.
            CompositeDecoder composite = decoder.beginStructure(getDescriptor());
            Object title = null;
            Object description;
            Object viewType;
            Object contentType;
            Object moreInfoAction;
            Object categories;
            Object channels;
            Object banners;
            Object videos;
            Object shufflable;
            int seenMask;
            // A true result means the format delivers every element in declared order, so all ten
            // are read by fixed index. The mask is then set to 1023, all ten bits, without
            // checking what the input held.
            if (composite.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                title = composite.decodeNullableSerializableElement(getDescriptor(), 0, stringSerializer, null);
                description = composite.decodeNullableSerializableElement(getDescriptor(), 1, stringSerializer, null);
                viewType = composite.decodeSerializableElement(getDescriptor(), 2, BlockType.Companion, null);
                contentType = composite.decodeSerializableElement(getDescriptor(), 3, ContentTypeDto.Companion, null);
                moreInfoAction = composite.decodeNullableSerializableElement(getDescriptor(), 4, MoreInfoDto.$serializer.INSTANCE, null);
                categories = composite.decodeNullableSerializableElement(getDescriptor(), 5, new ArrayListSerializer<>(CategoryDto.$serializer.INSTANCE), null);
                channels = composite.decodeNullableSerializableElement(getDescriptor(), 6, new ArrayListSerializer<>(ChannelDto.$serializer.INSTANCE), null);
                banners = composite.decodeNullableSerializableElement(getDescriptor(), 7, new ArrayListSerializer<>(BannerDto.$serializer.INSTANCE), null);
                videos = composite.decodeNullableSerializableElement(getDescriptor(), 8, new ArrayListSerializer<>(VideoDto.$serializer.INSTANCE), null);
                shufflable = composite.decodeNullableSerializableElement(getDescriptor(), 9, BooleanSerializer.INSTANCE, null);
                seenMask = 1023;
            } else {
                // Start from null with an empty mask; the loop below fills only the elements the
                // input contains, in whatever order they arrive.
                shufflable = null;
                videos = null;
                channels = null;
                banners = null;
                categories = null;
                contentType = null;
                moreInfoAction = null;
                description = null;
                viewType = null;
                seenMask = 0;
                boolean reading = true;
                while (reading) {
                    // Returns the index of the next element present in the input, or DECODE_DONE
                    // once the structure has no more elements.
                    int index = composite.decodeElementIndex(getDescriptor());
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            // The current value is passed as the previous value, so a key that
                            // repeats is decoded with the earlier result available to the element
                            // serializer.
                            title = composite.decodeNullableSerializableElement(getDescriptor(), 0, StringSerializer.INSTANCE, title);
                            seenMask |= 1;
                            break;
                        case 1:
                            description = composite.decodeNullableSerializableElement(getDescriptor(), 1, StringSerializer.INSTANCE, description);
                            seenMask |= 2;
                            break;
                        case 2:
                            viewType = composite.decodeSerializableElement(getDescriptor(), 2, BlockType.Companion, viewType);
                            seenMask |= 4;
                            break;
                        case 3:
                            contentType = composite.decodeSerializableElement(getDescriptor(), 3, ContentTypeDto.Companion, contentType);
                            seenMask |= 8;
                            break;
                        case 4:
                            moreInfoAction = composite.decodeNullableSerializableElement(getDescriptor(), 4, MoreInfoDto.$serializer.INSTANCE, moreInfoAction);
                            seenMask |= 16;
                            break;
                        case 5:
                            categories = composite.decodeNullableSerializableElement(getDescriptor(), 5, new ArrayListSerializer<>(CategoryDto.$serializer.INSTANCE), categories);
                            seenMask |= 32;
                            break;
                        case 6:
                            channels = composite.decodeNullableSerializableElement(getDescriptor(), 6, new ArrayListSerializer<>(ChannelDto.$serializer.INSTANCE), channels);
                            seenMask |= 64;
                            break;
                        case 7:
                            banners = composite.decodeNullableSerializableElement(getDescriptor(), 7, new ArrayListSerializer<>(BannerDto.$serializer.INSTANCE), banners);
                            seenMask |= 128;
                            break;
                        case 8:
                            videos = composite.decodeNullableSerializableElement(getDescriptor(), 8, new ArrayListSerializer<>(VideoDto.$serializer.INSTANCE), videos);
                            seenMask |= 256;
                            break;
                        case 9:
                            shufflable = composite.decodeNullableSerializableElement(getDescriptor(), 9, BooleanSerializer.INSTANCE, shufflable);
                            seenMask |= 512;
                            break;
                        default:
                            // Any index the descriptor does not define stops decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(getDescriptor());
            // Values arrive as Object and are cast to the field types here; the check for the
            // required elements happens in the constructor through seenMask.
            return new CatalogDto(seenMask, (String) title, (String) description, (BlockType) viewType, (ContentTypeDto) contentType, (MoreInfoDto) moreInfoAction, (List) categories, (List) channels, (List) banners, (List) videos, (Boolean) shufflable);
        }

        @Override
        public void serialize(Encoder encoder, CatalogDto catalogDto) {
            CompositeEncoder composite = encoder.beginStructure(getDescriptor());
            // Optional elements are written only when the format asks for defaults or the value
            // differs from the decode default. Without encodeDefaults, a null title is therefore
            // left out rather than written as null.
            if (composite.shouldEncodeElementDefault(getDescriptor(), 0) || catalogDto.title != null) {
                composite.encodeNullableSerializableElement(getDescriptor(), 0, StringSerializer.INSTANCE, catalogDto.title);
            }
            if (composite.shouldEncodeElementDefault(getDescriptor(), 1) || catalogDto.description != null) {
                composite.encodeNullableSerializableElement(getDescriptor(), 1, StringSerializer.INSTANCE, catalogDto.description);
            }
            // The required elements are always written, with their non-nullable serializers and no
            // default check.
            composite.encodeSerializableElement(getDescriptor(), 2, BlockType.Companion, catalogDto.viewType);
            composite.encodeSerializableElement(getDescriptor(), 3, ContentTypeDto.Companion, catalogDto.contentType);
            if (composite.shouldEncodeElementDefault(getDescriptor(), 4) || catalogDto.moreInfoAction != null) {
                composite.encodeNullableSerializableElement(getDescriptor(), 4, MoreInfoDto.$serializer.INSTANCE, catalogDto.moreInfoAction);
            }
            if (composite.shouldEncodeElementDefault(getDescriptor(), 5) || catalogDto.categories != null) {
                composite.encodeNullableSerializableElement(getDescriptor(), 5, new ArrayListSerializer<>(CategoryDto.$serializer.INSTANCE), catalogDto.categories);
            }
            if (composite.shouldEncodeElementDefault(getDescriptor(), 6) || catalogDto.channels != null) {
                composite.encodeNullableSerializableElement(getDescriptor(), 6, new ArrayListSerializer<>(ChannelDto.$serializer.INSTANCE), catalogDto.channels);
            }
            if (composite.shouldEncodeElementDefault(getDescriptor(), 7) || catalogDto.banners != null) {
                composite.encodeNullableSerializableElement(getDescriptor(), 7, new ArrayListSerializer<>(BannerDto.$serializer.INSTANCE), catalogDto.banners);
            }
            if (composite.shouldEncodeElementDefault(getDescriptor(), 8) || catalogDto.videos != null) {
                composite.encodeNullableSerializableElement(getDescriptor(), 8, new ArrayListSerializer<>(VideoDto.$serializer.INSTANCE), catalogDto.videos);
            }
            // The default here is FALSE, so TRUE is written and so is null: areEqual(null, FALSE)
            // is false, which becomes true after the negation.
            if (composite.shouldEncodeElementDefault(getDescriptor(), 9) || !Intrinsics.areEqual(catalogDto.shufflable, Boolean.FALSE)) {
                composite.encodeNullableSerializableElement(getDescriptor(), 9, BooleanSerializer.INSTANCE, catalogDto.shufflable);
            }
            composite.endStructure(getDescriptor());
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // CatalogDto has no type parameters, so there are no parameter serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CatalogDto)) return false;

        CatalogDto catalog = (CatalogDto) obj;
        if (!Intrinsics.areEqual(title, catalog.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, catalog.description)) {
            return false;
        }
        if (viewType != catalog.viewType) return false;
        if (contentType != catalog.contentType) return false;
        if (!Intrinsics.areEqual(moreInfoAction, catalog.moreInfoAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(categories, catalog.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(channels, catalog.channels)) {
            return false;
        }
        if (!Intrinsics.areEqual(banners, catalog.banners)) {
            return false;
        }
        if (!Intrinsics.areEqual(videos, catalog.videos)) {
            return false;
        }
        if (!Intrinsics.areEqual(shufflable, catalog.shufflable)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, using 0 for each null.
        // viewType and contentType are called without a null check.
        int hashCode = ((title == null ? 0 : title.hashCode()) * 31
                + (description == null ? 0 : description.hashCode())) * 31 + viewType.hashCode();
        hashCode = hashCode * 31 + contentType.hashCode();
        hashCode = hashCode * 31
                + (moreInfoAction == null ? 0 : moreInfoAction.hashCode());
        hashCode = hashCode * 31 + (categories == null ? 0 : categories.hashCode());
        hashCode = hashCode * 31 + (channels == null ? 0 : channels.hashCode());
        hashCode = hashCode * 31 + (banners == null ? 0 : banners.hashCode());
        hashCode = hashCode * 31 + (videos == null ? 0 : videos.hashCode());
        hashCode = hashCode * 31 + (shufflable == null ? 0 : shufflable.hashCode());

        return hashCode;
    }

    @Override
    public String toString() {
        // Nested objects and lists are rendered by their own toString, and a null field prints as
        // the text null.
        return "CatalogDto(title=" + title + ", description=" + description
                + ", viewType=" + viewType + ", contentType=" + contentType
                + ", moreInfoAction=" + moreInfoAction + ", categories=" + categories
                + ", channels=" + channels + ", banners=" + banners
                + ", videos=" + videos + ", shufflable=" + shufflable + ')';
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final BlockType getViewType() {
        return viewType;
    }

    public final ContentTypeDto getContentType() {
        return contentType;
    }

    public final MoreInfoDto getMoreInfoAction() {
        return moreInfoAction;
    }

    public final List<CategoryDto> getCategories() {
        return categories;
    }

    public final List<ChannelDto> getChannels() {
        return channels;
    }

    public final List<BannerDto> getBanners() {
        return banners;
    }

    public final List<VideoDto> getVideos() {
        return videos;
    }

    /**
     * Can return TRUE, FALSE (the absent-element default) or null (an explicit null in the input).
     */
    public final Boolean getShufflable() {
        return shufflable;
    }
}
