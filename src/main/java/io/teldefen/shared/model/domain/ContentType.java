/*
 * Kinds of content, of which the list helpers accept only three.
 */
package io.teldefen.shared.model.domain;

public enum ContentType {
    HTML,
    CATEGORY_LIST,
    CHANNEL_LIST,
    BANNER_LIST,
    VIDEO_LIST,
    UNKNOWN
}
