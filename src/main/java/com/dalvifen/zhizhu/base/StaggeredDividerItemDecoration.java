/*
 * Item decoration that gives every item the same top and bottom gap, and picks the left and right
 * gaps by the column the layout placed the item in.
 */
package com.dalvifen.zhizhu.base;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing for a two-column StaggeredGridLayoutManager: every item gets the given top and bottom;
 * the left column gets leftOuter/leftInner, the right column rightInner/rightOuter.
 */
public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {
    private int top;
    private int bottom;
    private int leftOuter;
    private int leftInner;
    private int rightInner;
    private int rightOuter;

    public StaggeredDividerItemDecoration(int top, int bottom, int leftOuter, int leftInner, int rightInner, int rightOuter) {
        this.top = top;
        this.bottom = bottom;
        this.leftOuter = leftOuter;
        this.leftInner = leftInner;
        this.rightInner = rightInner;
        this.rightOuter = rightOuter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = top;
        outRect.bottom = bottom;
        // Span 0 is the left column; every other span gets the right-hand values. Example:
        // leftOuter 16 and leftInner 8 give a left-column item 16 px on its left and 8 px on its
        // right. The cast requires the parent to use StaggeredGridLayoutManager.
        if (((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex() == 0) {
            outRect.left = leftOuter;
            outRect.right = leftInner;
        } else {
            outRect.left = rightInner;
            outRect.right = rightOuter;
        }
    }
}
