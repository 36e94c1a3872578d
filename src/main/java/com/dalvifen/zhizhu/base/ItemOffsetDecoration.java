/*
 * Sets the space around each RecyclerView item, either one value on all four sides or four
 * separate values. A nonzero single offset wins: new ItemOffsetDecoration(8) gives 8 on every
 * side. If the single offset is 0, the four fields are used, and those are all 0 unless the
 * four-value constructor set them.
 */
package com.dalvifen.zhizhu.base;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView里面分割线Decoration自定义
 */

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    // four side item distance from the edge
    private int bottom;
    private int left;
    private int mItemOffset;
    private int right;
    private int top;

    public ItemOffsetDecoration(int itemOffset) {
        this.mItemOffset = itemOffset;
    }

    public ItemOffsetDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * itemOffsetId is used directly as the offset in pixels; the Context is not read.
     */
    public ItemOffsetDecoration(Context context, int itemOffsetId) {
        this(itemOffsetId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The result of super is overwritten by the set calls below.
        super.getItemOffsets(outRect, view, parent, state);
        if (this.mItemOffset != 0) {
            outRect.set(this.mItemOffset, this.mItemOffset, this.mItemOffset, this.mItemOffset);
        } else {
            outRect.set(this.left, this.top, this.right, this.bottom);
        }
    }
}
