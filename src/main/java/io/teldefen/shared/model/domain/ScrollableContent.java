/*
 * Saved scroll state: an item position plus an offset within it.
 */
package io.teldefen.shared.model.domain;

public interface ScrollableContent {

    void setCurrentPosition(int position);

    void setCurrentPositionOffset(int currentPositionOffset);

    int getCurrentPosition();

    int getCurrentPositionOffset();
}
