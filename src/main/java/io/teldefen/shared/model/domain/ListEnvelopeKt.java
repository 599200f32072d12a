/*
 * Reads the items and paging details out of a list envelope, picking the category, channel or
 * video page according to the envelope's content type. Every function maps the type through one
 * shared lookup table, built when its nested class is first loaded. Only CATEGORY_LIST,
 * CHANNEL_LIST and VIDEO_LIST are handled; any other type makes each function throw
 * IllegalStateException. A missing page, content or paging block yields an empty list or zero
 * instead of an exception, and a null envelope fails on its first access.
 */
package io.teldefen.shared.model.domain;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListEnvelopeKt {
    /**
     * Returns the chosen page's items as Identifiable values. If the page is absent or has no
     * content, it returns an empty list, so callers can iterate without null checks. For an HTML
     * envelope, the thrown message reads "Unknown list type: HTML".
     */
    public static final List<Identifiable> getContent(ListEnvelope envelope) {
        List list;
        Page<Category> categories;
        Page<Channel> channels;
        // A table value of 1 selects categories, 2 channels and 3 videos, and 0 reaches the
        // default branch.
        switch (WhenMappings.$EnumSwitchMapping$0[envelope.getContentType().ordinal()]) {
            case 1:
                categories = envelope.getCategories();
                if (categories == null) {
                    list = null;
                } else {
                    list = categories.getContent();
                }
                return list != null ? list : CollectionsKt.emptyList();
            case 2:
                channels = envelope.getChannels();
                if (channels == null) {
                    list = null;
                } else {
                    list = channels.getContent();
                }
                return list != null ? list : CollectionsKt.emptyList();
            case 3:
                Page<Video> videos = envelope.getVideos();
                if (videos == null) {
                    list = null;
                } else {
                    list = videos.getContent();
                }
                return list != null ? list : CollectionsKt.emptyList();
            default:
                throw new IllegalStateException(Intrinsics.stringPlus("Unknown list type: ", envelope.getContentType().name()));
        }
    }

    /**
     * Lookup table from ContentType ordinal to switch case, shared by every function in this
     * class.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized by the enum and filled from ordinals at load time, so reordering the constants
            // still works. Any unlisted or newly added constant stays 0 and falls into the
            // throwing default.
            int[] mapping = new int[ContentType.values().length];
            mapping[ContentType.CATEGORY_LIST.ordinal()] = 1;
            mapping[ContentType.CHANNEL_LIST.ordinal()] = 2;
            mapping[ContentType.VIDEO_LIST.ordinal()] = 3;
            $EnumSwitchMapping$0 = mapping;
        }
    }

    /**
     * Returns the offset from the chosen page's paging block, or 0 when the page or that block is
     * missing. A caller therefore cannot tell a missing block from a real offset of 0.
     */
    public static final int getOffset(ListEnvelope envelope) {
        Pageable value;
        switch (WhenMappings.$EnumSwitchMapping$0[envelope.getContentType().ordinal()]) {
            case 1:
                Page<Category> categories = envelope.getCategories();
                if (categories == null) {
                    value = null;
                } else {
                    value = categories.getPageable();
                }
                if (value == null) {
                    return 0;
                }
                break;
            case 2:
                Page<Channel> channels = envelope.getChannels();
                if (channels == null) {
                    value = null;
                } else {
                    value = channels.getPageable();
                }
                if (value == null) {
                    return 0;
                }
                break;
            case 3:
                Page<Video> videos = envelope.getVideos();
                if (videos == null) {
                    value = null;
                } else {
                    value = videos.getPageable();
                }
                if (value == null) {
                    return 0;
                }
                break;
            default:
                throw new IllegalStateException(Intrinsics.stringPlus("Unknown list type: ", envelope.getContentType().name()));
        }
        // Reached only after one branch has set a non-null value.
        return value.getOffset();
    }

    /**
     * Uses the same selection and fallback as getOffset but returns the page number, with 0
     * standing for missing data.
     */
    public static final int getPageNumber(ListEnvelope envelope) {
        Pageable value;
        switch (WhenMappings.$EnumSwitchMapping$0[envelope.getContentType().ordinal()]) {
            case 1:
                Page<Category> categories = envelope.getCategories();
                if (categories == null) {
                    value = null;
                } else {
                    value = categories.getPageable();
                }
                if (value == null) {
                    return 0;
                }
                break;
            case 2:
                Page<Channel> channels = envelope.getChannels();
                if (channels == null) {
                    value = null;
                } else {
                    value = channels.getPageable();
                }
                if (value == null) {
                    return 0;
                }
                break;
            case 3:
                Page<Video> videos = envelope.getVideos();
                if (videos == null) {
                    value = null;
                } else {
                    value = videos.getPageable();
                }
                if (value == null) {
                    return 0;
                }
                break;
            default:
                throw new IllegalStateException(Intrinsics.stringPlus("Unknown list type: ", envelope.getContentType().name()));
        }
        return value.getPageNumber();
    }

    /**
     * Uses the same selection and fallback but returns the page size. A missing block yields 0, so
     * callers that divide by this value need their own guard.
     */
    public static final int getPageSize(ListEnvelope envelope) {
        Pageable value;
        switch (WhenMappings.$EnumSwitchMapping$0[envelope.getContentType().ordinal()]) {
            case 1:
                Page<Category> categories = envelope.getCategories();
                if (categories == null) {
                    value = null;
                } else {
                    value = categories.getPageable();
                }
                if (value == null) {
                    return 0;
                }
                break;
            case 2:
                Page<Channel> channels = envelope.getChannels();
                if (channels == null) {
                    value = null;
                } else {
                    value = channels.getPageable();
                }
                if (value == null) {
                    return 0;
                }
                break;
            case 3:
                Page<Video> videos = envelope.getVideos();
                if (videos == null) {
                    value = null;
                } else {
                    value = videos.getPageable();
                }
                if (value == null) {
                    return 0;
                }
                break;
            default:
                throw new IllegalStateException(Intrinsics.stringPlus("Unknown list type: ", envelope.getContentType().name()));
        }
        return value.getPageSize();
    }

    /**
     * Takes the total from the page itself, not its paging block, so only a missing page gives 0.
     * The result is a long.
     */
    public static final long getTotalPages(ListEnvelope envelope) {
        Page value;
        switch (WhenMappings.$EnumSwitchMapping$0[envelope.getContentType().ordinal()]) {
            case 1:
                value = envelope.getCategories();
                if (value == null) {
                    return 0;
                }
                break;
            case 2:
                value = envelope.getChannels();
                if (value == null) {
                    return 0;
                }
                break;
            case 3:
                value = envelope.getVideos();
                if (value == null) {
                    return 0;
                }
                break;
            default:
                throw new IllegalStateException(Intrinsics.stringPlus("Unknown list type: ", envelope.getContentType().name()));
        }
        return value.getTotalPages();
    }
}
