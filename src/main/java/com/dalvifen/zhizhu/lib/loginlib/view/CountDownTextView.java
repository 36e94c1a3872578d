/*
 * TextView that counts down in one-second steps. start cancels any running timer, records the end
 * time and runs a CountDownTimer; each tick rewrites the text, and the finish restores the normal
 * text and clickability. When close-keep is on, detaching cancels the timer and saves the end time
 * under a key built from the context class and view id. The next attach resumes with whatever time
 * is left.
 */
package com.dalvifen.zhizhu.lib.loginlib.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * 发送验证码按钮：倒数期间显示 前缀+剩余时间+后缀，结束后恢复普通文字。
 * 设置了 setCloseKeepCountDown(true) 时，离开界面后倒数的结束时间会保存下来，回到界面时接着倒数。
 */
public class CountDownTextView extends TextView {
    private String mNormalText = "";
    private String mCountDownPrefix = "";
    private String mCountDownSuffix = "";
    private boolean mCloseKeepCountDown;
    /**
     * During a countdown the view's clickability is set to this value; it starts true, so the view
     * stays clickable unless this is set to false.
     */
    private boolean mCountDownClickable = true;
    private boolean mShowFormatTime;
    private OnCountDownTickListener mTickListener;
    private OnCountDownFinishListener mFinishListener;
    private CountDownTimer mTimer;
    private long mEndTime;

    public interface OnCountDownTickListener {
        /**
         * @param untilFinished 剩余秒数减一，最后一次为 0
         */
        void onTick(long untilFinished);
    }

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView setNormalText(String normalText) {
        mNormalText = normalText;
        setText(normalText);
        return this;
    }

    public CountDownTextView setCountDownText(String prefix, String suffix) {
        mCountDownPrefix = prefix;
        mCountDownSuffix = suffix;
        return this;
    }

    public CountDownTextView setCloseKeepCountDown(boolean closeKeepCountDown) {
        mCloseKeepCountDown = closeKeepCountDown;
        return this;
    }

    public CountDownTextView setCountDownClickable(boolean countDownClickable) {
        mCountDownClickable = countDownClickable;
        return this;
    }

    public CountDownTextView setShowFormatTime(boolean showFormatTime) {
        mShowFormatTime = showFormatTime;
        return this;
    }

    public CountDownTextView setOnCountDownTickListener(OnCountDownTickListener listener) {
        mTickListener = listener;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        mFinishListener = listener;
        return this;
    }

    public void startCountDown(long seconds) {
        // Seconds become milliseconds here; the saved and resumed paths work in milliseconds
        // throughout.
        start(seconds * 1000);
    }

    private void start(long millis) {
        if (mTimer != null) {
            mTimer.cancel();
        }
        // The end time is recomputed on every start, including a resumed one, so a later detach
        // saves the correct moment.
        mEndTime = System.currentTimeMillis() + millis;
        setClickable(mCountDownClickable);
        mTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: with 59,998 ms left it shows 60, or 01:00 when
                // formatted, and the tick listener gets 59.
                long seconds = (millisUntilFinished + 999) / 1000;
                String time = mShowFormatTime ? String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60) : String.valueOf(seconds);
                setText(mCountDownPrefix + time + mCountDownSuffix);
                if (mTickListener != null) {
                    mTickListener.onTick(seconds - 1);
                }
            }

            @Override
            public void onFinish() {
                // Clearing mTimer lets a later attach restore a saved countdown and keeps detach
                // from saving a finished one.
                mTimer = null;
                setClickable(true);
                setText(mNormalText);
                if (mFinishListener != null) {
                    mFinishListener.onFinish();
                }
            }
        }.start();
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences("CountDownTextView", Context.MODE_PRIVATE);
    }

    private String key() {
        // Views with the same id inside the same context class share one saved end time.
        return getContext().getClass().getName() + getId();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mCloseKeepCountDown && mTimer == null) {
            // With no saved entry, the default 0 makes left negative, so nothing starts; an end
            // time that has already passed is handled the same way.
            long left = prefs().getLong(key(), 0) - System.currentTimeMillis();
            if (left > 0) {
                start(left);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only a running countdown is saved; cancelling it stops ticks from updating a view that
        // is off screen.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            if (mCloseKeepCountDown) {
                prefs().edit().putLong(key(), mEndTime).apply();
            }
        }
    }
}
