/*
 * Draws itself as a grey ring, a white clockwise arc from 12 o'clock for progress over max, and
 * the whole-number percentage centred inside.
 */
package com.dalvifen.zhizhu.view.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 圆环进度条，中间显示百分比。进度和最大值用 ProgressBar 的 setProgress / setMax。
 */
public class RoundProgressBarWidthNumber extends ProgressBar {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public RoundProgressBarWidthNumber(Context context, AttributeSet attrs) {
        // The horizontal style makes the bar determinate, so progress and max keep their values.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float stroke = 4 * density;
        // A full stroke width of margin inside the shorter side keeps the ring from being clipped.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        // Sweep is 360 × progress / max from -90 degrees: 30 of 120 gives 90 degrees; max 0 draws
        // no arc.
        canvas.drawArc(mRect, -90, getMax() > 0 ? 360f * getProgress() / getMax() : 0, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(14 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Integer division truncates, so 1 of 3 shows 33%.
        String text = (getMax() > 0 ? getProgress() * 100 / getMax() : 0) + "%";
        // Subtracting half of ascent plus descent centres the text vertically on cy.
        canvas.drawText(text, cx, cy - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
    }
}
