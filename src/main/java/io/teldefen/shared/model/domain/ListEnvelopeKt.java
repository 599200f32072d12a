package io.teldefen.shared.model.domain;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Accessors that read whichever Page matches the envelope's content type. A missing page or
 * pageable yields an empty list or 0, never null.
 */
public final class ListEnvelopeKt {
    public static final List<Identifiable> getContent(ListEnvelope $this$content) {
        List list;
        Page<Category> categories;
        Page<Channel> channels;
        // Types that are not mapped have slot 0 and fall to the default branch, which throws. HTML
        // and BANNER_LIST do this too.
        switch (WhenMappings.$EnumSwitchMapping$0[$this$content.getContentType().ordinal()]) {
            case 1:
                categories = $this$content.getCategories();
                if (categories == null) {
                    list = null;
                } else {
                    list = categories.getContent();
                }
                // A null page and a null content list both give an empty list.
                return list != null ? list : CollectionsKt.emptyList();
            case 2:
                channels = $this$content.getChannels();
                if (channels == null) {
                    list = null;
                } else {
                    list = channels.getContent();
                }
                return list != null ? list : CollectionsKt.emptyList();
            case 3:
                Page<Video> videos = $this$content.getVideos();
                if (videos == null) {
                    list = null;
                } else {
                    list = videos.getContent();
                }
                return list != null ? list : CollectionsKt.emptyList();
            default:
                throw new IllegalStateException(Intrinsics.stringPlus("Unknown list type: ", $this$content.getContentType().name()));
        }
    }

    /**
     * Maps enum ordinals to switch cases 1 to 3. Every other slot stays 0, so reordering
     * ContentType is harmless, but adding a list type needs an entry here.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] iArr = new int[ContentType.values().length];
            iArr[ContentType.CATEGORY_LIST.ordinal()] = 1;
            iArr[ContentType.CHANNEL_LIST.ordinal()] = 2;
            iArr[ContentType.VIDEO_LIST.ordinal()] = 3;
            $EnumSwitchMapping$0 = iArr;
        }
    }

    /**
     * Offset of the current page, or 0 when the page or its pageable is absent.
     */
    public static final int getOffset(ListEnvelope $this$offset) {
        Pageable value;
        switch (WhenMappings.$EnumSwitchMapping$0[$this$offset.getContentType().ordinal()]) {
            case 1:
                Page<Category> categories = $this$offset.getCategories();
                if (categories == null) {
                    value = null;
                } else {
                    value = categories.getPageable();
                }
                // This return exits before the break, so value is non-null at the final
                // dereference.
                if (value == null) {
                    return 0;
                }
                break;
            case 2:
                Page<Channel> channels = $this$offset.getChannels();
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
                Page<Video> videos = $this$offset.getVideos();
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
                throw new IllegalStateException(Intrinsics.stringPlus("Unknown list type: ", $this$offset.getContentType().name()));
        }
        return value.getOffset();
    }

    /**
     * Page number of the current page, or 0 when the page or its pageable is absent. Whether
     * numbering starts at 0 or 1 is decided by Pageable.
     */
    public static final int getPageNumber(ListEnvelope $this$pageNumber) {
        Pageable value;
        switch (WhenMappings.$EnumSwitchMapping$0[$this$pageNumber.getContentType().ordinal()]) {
            case 1:
                Page<Category> categories = $this$pageNumber.getCategories();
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
                Page<Channel> channels = $this$pageNumber.getChannels();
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
                Page<Video> videos = $this$pageNumber.getVideos();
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
                throw new IllegalStateException(Intrinsics.stringPlus("Unknown list type: ", $this$pageNumber.getContentType().name()));
        }
        return value.getPageNumber();
    }

    /**
     * Page size, or 0 when absent. Callers dividing by it must guard against zero.
     */
    public static final int getPageSize(ListEnvelope $this$pageSize) {
        Pageable value;
        switch (WhenMappings.$EnumSwitchMapping$0[$this$pageSize.getContentType().ordinal()]) {
            case 1:
                Page<Category> categories = $this$pageSize.getCategories();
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
                Page<Channel> channels = $this$pageSize.getChannels();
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
                Page<Video> videos = $this$pageSize.getVideos();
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
                throw new IllegalStateException(Intrinsics.stringPlus("Unknown list type: ", $this$pageSize.getContentType().name()));
        }
        return value.getPageSize();
    }

    /**
     * Reads totalPages straight from the Page without a pageable. It is 0 when the page is
     * missing.
     */
    public static final long getTotalPages(ListEnvelope $this$totalPages) {
        Page value;
        switch (WhenMappings.$EnumSwitchMapping$0[$this$totalPages.getContentType().ordinal()]) {
            case 1:
                value = $this$totalPages.getCategories();
                if (value == null) {
                    return 0;
                }
                break;
            case 2:
                value = $this$totalPages.getChannels();
                if (value == null) {
                    return 0;
                }
                break;
            case 3:
                value = $this$totalPages.getVideos();
                if (value == null) {
                    return 0;
                }
                break;
            default:
                throw new IllegalStateException(Intrinsics.stringPlus("Unknown list type: ", $this$totalPages.getContentType().name()));
        }
        return value.getTotalPages();
    }
}
