/*
 * TextView that swaps its left compound drawable at runtime while keeping the top, right and
 * bottom ones.
 */
package com.dalvifen.zhizhu.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 可在代码里换左侧图标的 TextView，其余方向的图标保持不变。
 */
public class DrawableTextView extends TextView {

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawableLeft(int resId) {
        Drawable[] drawables = getCompoundDrawables();
        // Indexes 1 to 3 are top, right and bottom; the new left drawable gets its intrinsic size
        // as bounds.
        setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(resId), drawables[1], drawables[2], drawables[3]);
    }
}
