/*
 * NotifyView whose setTextCount just sets the given string as the badge text.
 */
package com.dalvifen.zhizhu.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 带数字的未读角标。
 */
public class NotifyTextview extends NotifyView {

    public NotifyTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextCount(String count) {
        setText(count);
    }
}
