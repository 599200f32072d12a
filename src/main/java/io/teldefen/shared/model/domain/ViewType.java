/*
 * Display styles for content, with UNKNOWN as the catch-all.
 */
package io.teldefen.shared.model.domain;

public enum ViewType {
    TEXT,
    HORIZONTAL_LIST,
    VERTICAL_LIST,
    SLIDER,
    CHIPS,
    UNKNOWN
}
