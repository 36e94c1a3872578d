/*
 * Sets item offsets for a two-column grid. Every item gets the given bottom gap. Items at even
 * layout positions get no left gap, so only the second column is pushed right: positions 0, 2 and
 * 4 get left 0, while 1 and 3 get the given left.
 */
package com.dalvifen.zhizhu.base;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private int left;
    private int bottom;

    public GridItemOffsetDecoration(int left, int bottom) {
        this.left = left;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        outRect.left = left;
        outRect.bottom = bottom;
        if (parent.getChildLayoutPosition(view) % 2 == 0) {
            outRect.left = 0;
        }
    }
}
