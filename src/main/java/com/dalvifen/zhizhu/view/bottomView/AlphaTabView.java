/*
 * TextView tab that can draw a small red dot over itself, switched by showPoint and removeShow.
 */
package com.dalvifen.zhizhu.view.bottomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * AlphaTabsIndicator 中的一个标签（图标用 drawableTop），可在右上角显示未读红点。
 */
public class AlphaTabView extends TextView {
    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mShowPoint;

    public AlphaTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPointPaint.setColor(Color.RED);
    }

    public void showPoint() {
        mShowPoint = true;
        invalidate();
    }

    public void removeShow() {
        mShowPoint = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mShowPoint) {
            // The radius is 4dp; the centre sits 16dp right of the horizontal middle and 8dp below
            // the top padding, so at density 2 it is an 8 px dot 32 px right of centre.
            float radius = 4 * getResources().getDisplayMetrics().density;
            canvas.drawCircle(getWidth() / 2f + 4 * radius, getPaddingTop() + 2 * radius, radius, mPointPaint);
        }
    }
}
