/*
 * Covers one page of the video feed. The thumbnail shows while the player is idle and hides once
 * it plays. A tap anywhere toggles play and pause through the wrapper handed over in attach. The
 * player drives it through the control-component callbacks, and only play-state changes do
 * anything.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.douyin.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.dalvifen.zhizhu.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;

/**
 * 视频流每页的盖子：未播放时显示首帧图（img_thumb），开始播放后隐藏；点击切换播放/暂停。
 */
public class TikTokView extends FrameLayout implements IControlComponent {
    /**
     * Set in onFinishInflate, so this view must be inflated from a layout that contains img_thumb
     * before any play-state callback arrives.
     */
    private View thumb;
    private ControlWrapper mControlWrapper;

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come before attach has run do nothing.
                if (mControlWrapper != null) {
                    mControlWrapper.togglePlay();
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        thumb = findViewById(R.id.img_thumb);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Other states leave the thumbnail as it was, so after playing starts it stays hidden
        // while paused.
        if (playState == VideoView.STATE_IDLE) {
            thumb.setVisibility(VISIBLE);
        } else if (playState == VideoView.STATE_PLAYING) {
            thumb.setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
