/*
 * Linear layout manager that resizes each child to a fraction of the list's inner length along the
 * scroll axis, so part of the next item stays in view.
 */
package io.teldefen.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PeekingLinearLayoutManager extends LinearLayoutManager {

    /**
     * Kept at this default by the XML constructor, which sets no factor.
     */
    public float peekFactor = 0.9f;

    public PeekingLinearLayoutManager(Context context,
                                      float peekFactor) {
        super(context, LinearLayoutManager.HORIZONTAL, false);
        this.peekFactor = peekFactor;
    }

    /**
     * Orientation and other settings come from XML attributes, while peekFactor stays at 0.9.
     */
    public PeekingLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Rewrites the params in place, so each child's size follows this manager's current width
        // or height minus padding.
        if (lp != null) {
            switch (this.getOrientation()) {
                case LinearLayoutManager.HORIZONTAL:
                    // A width of 1000 with 20 px padding on each side and factor 0.9 gives (1000 -
                    // 40) × 0.9 = 864, truncated to an int.
                    lp.width = (int) ((this.getWidth() - getPaddingStart() - getPaddingEnd()) * peekFactor);
                    break;
                case LinearLayoutManager.VERTICAL:
                    lp.height = (int) ((this.getHeight() - getPaddingTop() - getPaddingBottom()) * peekFactor);
                    break;
            }
        }
        // Any non-null params object is accepted after being resized, and null is rejected.
        return lp != null;
    }
}
