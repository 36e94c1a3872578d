/*
 * Gives a view a rounded-rectangle outline with a fixed radius over its full current size.
 */
package com.dalvifen.zhizhu.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 圆角轮廓，配合 setClipToOutline(true) 把视频视图裁成圆角。
 */
public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {
    private float mRadius;

    public TextureVideoViewOutlineProvider(float radius) {
        this.mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Size is read on each call, so the outline follows the view when its outline is
        // recomputed.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
    }
}
