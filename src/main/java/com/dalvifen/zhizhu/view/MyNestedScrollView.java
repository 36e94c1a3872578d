/*
 * Turns NestedScrollView movement into start and stop events for a listener, passed through
 * Handler messages. Message 2 calls onScrollTopStart when a downward scroll begins. Message 1 ends
 * the session, calling onStop only when a start came before it. A stop is triggered by an upward
 * scroll, by 3 s without movement, or 100 ms after a vertical clamp. The isScrolling and isStop
 * flags limit this to one start and at most one stop per session. A separate listener gets the
 * vertical clamp state on overscroll while scrollY is not 0.
 */
package com.dalvifen.zhizhu.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class MyNestedScrollView extends NestedScrollView {
    public ScrollChangerListener listener;
    public ScrollBottomChangerListener bottomChangerListener;

    boolean isScrolling = false;
    boolean isStop = true;

    /**
     * Bound to the looper of the thread that constructs the view, so both listener callbacks run
     * there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // With no listener, messages are dropped and the flags stay as they were.
            if (listener == null){
                return;
            }
            switch (msg.what) {
                // Clearing isScrolling lets the next downward move start a new session; isStop
                // stops a second stop message from calling onStop again.
                case 1:
                    isScrolling = false;
                    if (!isStop){
                        listener.onStop();
                    }
                    isStop = true;
                    break;
                case 2:
                    listener.onScrollTopStart();
                    break;
                default:
                    break;
            }
        }
    };

    public MyNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Each move puts the idle stop below off again, so it fires only 3 s after the last move.
        mHandler.removeMessages(1);

        // e.g. t 120 after oldt 100 is a downward move; only the first move of a session starts
        // it.
        if (t > oldt){//向下滑动
            if (!isScrolling){
                mHandler.removeMessages(1);
                isStop = false;
                mHandler.sendEmptyMessage(2);
                isScrolling = true;
            }
        }else if (t < oldt){//向上滑动
            // An upward move ends the session right away; the delayed stop queued below then finds
            // isStop true and stays silent.
            mHandler.sendEmptyMessage(1);
        }
        // 3秒空闲后视为停止
        mHandler.sendEmptyMessageDelayed(1, 3000);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

        // A clamp means the scroll hit the top or bottom edge; the session ends 100 ms later.
        if (clampedY){
            mHandler.sendEmptyMessageDelayed(1, 100);
        }
        // scrollY 0 is the top edge, so this listener is not called there.
        if (bottomChangerListener != null && scrollY != 0) {
            bottomChangerListener.onScrollBtmChanger(clampedY);
        }
    }

    public interface ScrollChangerListener{
        void onScrollTopStart();
        void onStop();
    }

    public interface ScrollBottomChangerListener {
        void onScrollBtmChanger(boolean isBottom);
    }

    public void setListener(ScrollChangerListener listener){
        this.listener = listener;
    }

    public void setBottomChangerListener(ScrollBottomChangerListener bottomChangerListener) {
        this.bottomChangerListener = bottomChangerListener;
    }
}
