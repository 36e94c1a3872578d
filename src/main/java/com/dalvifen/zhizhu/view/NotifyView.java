/*
 * TextView styled in code as a badge: red oval background with white, centred 10sp text.
 */
package com.dalvifen.zhizhu.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 未读角标：红色圆底白字，没有文字时就是一个红点。
 */
public class NotifyView extends TextView {

    public NotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The oval stretches to the view's bounds, so it is a circle only when width equals
        // height.
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.RED);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
    }
}
