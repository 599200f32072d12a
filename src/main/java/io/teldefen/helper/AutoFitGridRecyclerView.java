/*
 * Grid list that derives its column count from its measured width and the android:columnWidth XML
 * attribute. The constructor installs an inner grid layout manager, and each measure pass updates
 * that manager's span count. The manager then reads the outer view's width and columnWidth to
 * centre the columns with equal left and right padding.
 */
package io.teldefen.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.math.MathKt;

public final class AutoFitGridRecyclerView extends RecyclerView {
    public AutoFitGridLayoutManager layoutManager;
    public int columnWidth = -1;

    public AutoFitGridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            int[] attrsArray = new int[] {
                    android.R.attr.columnWidth,
            };
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            // A missing attribute leaves -1, which turns off both span fitting and the padding
            // adjustment.
            this.columnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }
        // Starts with one span, which onMeasure replaces once a width is known.
        this.layoutManager = new AutoFitGridLayoutManager(getContext(), 1);
        setLayoutManager(this.layoutManager);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (this.columnWidth > 0) {
            // Integer division drops the remainder. A 1080 px view with 300 px columns gives 3
            // spans, and a view narrower than one column still gets 1.
            int spanCount = Math.max(1, this.getMeasuredWidth() / columnWidth);
            if (this.layoutManager != null) {
              this.layoutManager.setSpanCount(spanCount);
            }
        }
    }

    public final class AutoFitGridLayoutManager extends GridLayoutManager {
        public AutoFitGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        @Override
        public int getPaddingRight() {
            return getPaddingLeft();
        }

        // Spreads the width left over by the columns evenly as side padding.
        @Override
        public int getPaddingLeft() {
            // Works out to (width - columnWidth × spans) / (spans + 1). For example, 1080 px with
            // three 300 px columns gives 180 / 4 = 45 px per side. When the columns fill or
            // overflow the width, the normal padding is used instead.
            return columnWidth <= 0 || columnWidth * getSpanCount() >= AutoFitGridRecyclerView.this.getMeasuredWidth() ?
                    super.getPaddingLeft() :
                    MathKt.roundToInt(AutoFitGridRecyclerView.this.getMeasuredWidth() / (1.0f + getSpanCount()) - (columnWidth * getSpanCount()) / (1.0f + getSpanCount()));
        }
    }
}
