/*
 * Describes one category entry with an optional title, a slug, an icon URL string and an attached
 * MoreInfoDto, converted through kotlinx.serialization by the nested $serializer. Decoding reads
 * the elements either in order or by index, setting one mask bit per element seen. The masked
 * constructor requires the bits for slug, iconUrl and action and defaults title to null when it is
 * absent. Encoding skips title only when it is null and the format omits defaults; the other three
 * elements are always written.
 */
package io.teldefen.shared.model.network;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.NullableSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Immutable value whose equals and hashCode use all four fields.
 */
public final class CategoryDto {

    public final String title;
    /**
     * The one non-nullable element: it is read with decodeStringElement and hashed without a null
     * check.
     */
    public final String slug;
    /**
     * iconUrl and action must be present in the input, but both are read with nullable
     * serializers, so an explicit null is accepted and kept.
     */
    public final String iconUrl;
    public final MoreInfoDto action;

    /**
     * Example: reading slug, iconUrl and action gives 2|4|8 = 14, which passes with title left
     * null, and adding title gives 15. If action is missing the mask is 6, and 6 & 14 = 6, so
     * construction fails.
     */
    public CategoryDto(int seenMask, String title, String slug, String iconUrl, MoreInfoDto action) {
        // slug, iconUrl and action are required; only title may be absent
        if (14 != (seenMask & 0xe)) {
            // Raises the library's missing-field exception; the throw after it ends this path
            // before any field is assigned.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 14, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        this.slug = slug;
        this.iconUrl = iconUrl;
        this.action = action;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<CategoryDto> serializer() {
            return CategoryDto.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CategoryDto> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Only title, at index 0, is optional, matching the single bit the constructor may
            // find clear.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.teldefen.shared.model.network.CategoryDto", INSTANCE, 4);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("slug", false);
            pluginDescriptor.addElement("iconUrl", false);
            pluginDescriptor.addElement("action", false);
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Serializers in index order: nullable title, plain string slug, nullable iconUrl and
            // nullable action.
            return new KSerializer[]{new NullableSerializer<>(stringSerializer),
                    stringSerializer, new NullableSerializer<>(stringSerializer),
                    new NullableSerializer<>(MoreInfoDto.$serializer.INSTANCE)};
        }

        @Override
        public CategoryDto deserialize(Decoder decoder) {
            int seenMask;
            String slug;
            Object iconUrl;
            Object title;
            CompositeDecoder composite = decoder.beginStructure(getDescriptor());
            Object action = null;
            // In sequential mode all four elements are read by fixed index and the mask is set to
            // 15 without checking.
            if (composite.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                title = composite.decodeNullableSerializableElement(getDescriptor(), 0, stringSerializer, null);
                slug = composite.decodeStringElement(getDescriptor(), 1);
                iconUrl = composite.decodeNullableSerializableElement(getDescriptor(), 2, stringSerializer, null);
                action = composite.decodeNullableSerializableElement(getDescriptor(), 3, MoreInfoDto.$serializer.INSTANCE, null);
                seenMask = 15;
            } else {
                title = null;
                iconUrl = null;
                slug = null;
                boolean reading = true;
                seenMask = 0;
                // Reads the elements in input order; each branch sets the bit for its index so the
                // constructor can tell present from absent.
                while (reading) {
                    int index = composite.decodeElementIndex(getDescriptor());
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        title = composite.decodeNullableSerializableElement(getDescriptor(), 0, StringSerializer.INSTANCE, title);
                        seenMask |= 1;
                    } else if (index == 1) {
                        slug = composite.decodeStringElement(getDescriptor(), 1);
                        seenMask |= 2;
                    } else if (index == 2) {
                        iconUrl = composite.decodeNullableSerializableElement(getDescriptor(), 2, StringSerializer.INSTANCE, iconUrl);
                        seenMask |= 4;
                    } else if (index != 3) {
                        // Any index outside 0 to 3, other than DECODE_DONE, stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    } else {
                        action = composite.decodeNullableSerializableElement(getDescriptor(), 3, MoreInfoDto.$serializer.INSTANCE, action);
                        seenMask |= 8;
                    }
                }
            }
            composite.endStructure(getDescriptor());
            return new CategoryDto(seenMask, (String) title, slug, (String) iconUrl, (MoreInfoDto) action);

        }

        @Override
        public void serialize(Encoder encoder, CategoryDto categoryDto) {
            CompositeEncoder composite = encoder.beginStructure(getDescriptor());
            // Title is written only when the format asks for defaults or title is non-null.
            if (composite.shouldEncodeElementDefault(getDescriptor(), 0) || categoryDto.title != null) {
                composite.encodeNullableSerializableElement(getDescriptor(), 0, StringSerializer.INSTANCE, categoryDto.title);
            }
            // slug, iconUrl and action are always written, and iconUrl or action goes out as null
            // when it holds null.
            composite.encodeStringElement(getDescriptor(), 1, categoryDto.slug);
            composite.encodeNullableSerializableElement(getDescriptor(), 2, StringSerializer.INSTANCE, categoryDto.iconUrl);
            composite.encodeNullableSerializableElement(getDescriptor(), 3, MoreInfoDto.$serializer.INSTANCE, categoryDto.action);
            composite.endStructure(getDescriptor());
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // All four fields are compared with areEqual, which treats two nulls as equal.
        if (this == obj) return true;
        if (!(obj instanceof CategoryDto)) return false;

        CategoryDto category = (CategoryDto) obj;
        if (!Intrinsics.areEqual(title, category.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(slug, category.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(iconUrl, category.iconUrl)) {
            return false;
        }

        return Intrinsics.areEqual(action, category.action);
    }

    @Override
    public int hashCode() {
        // Uses multiplier 31 over the same fields as equals, with 0 for a null title, iconUrl or
        // action.
        int hashCode = (title == null ? 0 : title.hashCode()) * 31 + slug.hashCode();
        hashCode = hashCode * 31 + (iconUrl == null ? 0 : iconUrl.hashCode());
        hashCode = hashCode * 31 + (action == null ? 0 : action.hashCode());

        return hashCode;
    }

    @Override
    public String toString() {
        return "CategoryDto(title=" + title + ", slug=" + slug + ", iconUrl=" + iconUrl + ", action=" + action + ')';
    }

    public final String getTitle() {
        return title;
    }

    public final String getSlug() {
        return slug;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    /**
     * May return null when the input gave an explicit null for action, even though the element
     * itself is required.
     */
    public final MoreInfoDto getAction() {
        return action;
    }
}
