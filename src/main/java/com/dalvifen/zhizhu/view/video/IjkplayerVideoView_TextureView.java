/*
 * Plays the video at mPath with an Android MediaPlayer drawn into this TextureView, wrapped as an
 * IMediaPlayer for callers. openVideo always starts over: it releases the old player, makes a new
 * one, attaches mSurface if the texture exists and prepares asynchronously; the surface callbacks
 * attach or detach the surface later. mPrepared and mStartOnPrepared let start() be called before
 * preparation ends, and applyScale refits the picture when the video or view size changes.
 */
package com.dalvifen.zhizhu.view.video;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 在 TextureView 上用系统 MediaPlayer 播放 mPath 的视频，准备好后把播放器（IMediaPlayer）交给监听。
 * release() 之后再 start() 会重新打开 mPath 并在准备好后直接播放。
 */
public class IjkplayerVideoView_TextureView extends TextureView implements TextureView.SurfaceTextureListener {
    private static final String TAG = "IjkVideoView";
    /**
     * true：视频按比例铺满控件（超出部分裁掉）；false：按比例完整显示在控件内
     */
    public static boolean isFull;
    /**
     * false 时静音播放
     */
    public boolean isAudio = true;
    public String mPath;
    private MediaPlayer mMediaPlayer;
    /**
     * Wrapper of mMediaPlayer handed to callers; cleared with it in release.
     */
    private IMediaPlayer mPlayer;
    private Surface mSurface;
    /**
     * Set by the prepared callback; start() plays directly only once it is true.
     */
    private boolean mPrepared;
    /**
     * Play request that waits for preparation; set by start(), cleared by stop(), release() and
     * the prepared callback.
     */
    private boolean mStartOnPrepared;
    private IMediaPlayer.OnPreparedListener mOnPreparedListener;

    public IjkplayerVideoView_TextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setVideoPath(String path) {
        mPath = path;
        // Each call replaces the current player with one for the new path.
        openVideo();
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public IMediaPlayer getmMediaPlayer() {
        return mPlayer;
    }

    public void start() {
        // After release, start reopens mPath; with mPath null nothing opens and only the request
        // is recorded.
        if (mMediaPlayer == null) {
            openVideo();
        }
        if (mPrepared) {
            mMediaPlayer.start();
        } else {
            mStartOnPrepared = true;
        }
    }

    /**
     * 停止播放并回到开头，之后仍可 start()
     */
    public void stop() {
        // Clearing the request first also cancels a start() made before preparation finished.
        mStartOnPrepared = false;
        // Only a playing player is paused and rewound; a paused one keeps its position.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mMediaPlayer.seekTo(0);
        }
    }

    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPlayer = null;
        mPrepared = false;
        mStartOnPrepared = false;
    }

    private void openVideo() {
        // The previous player is released first, so each view holds at most one MediaPlayer.
        release();
        if (mPath == null) {
            return;
        }
        final MediaPlayer mediaPlayer = new MediaPlayer();
        // The callback captures this wrapper, so the listener gets the object that getmMediaPlayer
        // returns for this player.
        final IMediaPlayer player = new Player(mediaPlayer);
        mMediaPlayer = mediaPlayer;
        mPlayer = player;
        if (!isAudio) {
            mediaPlayer.setVolume(0, 0);
        }
        // When the texture is not ready yet, onSurfaceTextureAvailable attaches the surface later.
        if (mSurface != null) {
            mediaPlayer.setSurface(mSurface);
        }
        // Video size is only known after loading, so scaling is redone when it is reported.
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> applyScale());
        mediaPlayer.setOnPreparedListener(mp -> {
            mPrepared = true;
            // A start() requested during preparation is carried out here, once.
            if (mStartOnPrepared) {
                mStartOnPrepared = false;
                mp.start();
            }
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(player);
            }
        });
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(mPath));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Open failures are only logged; mPrepared stays false, so start() just records a
            // request.
            Log.e(TAG, "cannot open " + mPath, e);
        }
    }

    private void applyScale() {
        if (mMediaPlayer == null) {
            return;
        }
        int videoWidth = mMediaPlayer.getVideoWidth();
        int videoHeight = mMediaPlayer.getVideoHeight();
        // Waits until both the video and the view have a size, which also avoids dividing by zero.
        if (videoWidth == 0 || videoHeight == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // TextureView stretches the frame to fill the view, so the matrix scales each axis by
        // video size × scale ÷ view size around the centre. A 1920x1080 video in a 1080x1080 view
        // gives scaleX 0.5625 and scaleY 1: fit yields x 1 and y 0.5625, a letterboxed frame; full
        // yields x 1.78 and y 1, cropping the sides.
        float scaleX = getWidth() / (float) videoWidth;
        float scaleY = getHeight() / (float) videoHeight;
        float scale = isFull ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        Matrix matrix = new Matrix();
        matrix.setScale(videoWidth * scale / getWidth(), videoHeight * scale / getHeight(), getWidth() / 2f, getHeight() / 2f);
        setTransform(matrix);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Kept so a player opened later can attach it in openVideo.
        mSurface = new Surface(surfaceTexture);
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(mSurface);
        }
        applyScale();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        applyScale();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The player is detached before the surface is released so it stops drawing into it.
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(null);
        }
        mSurface.release();
        mSurface = null;
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    /**
     * 把系统 MediaPlayer 包成 IMediaPlayer 交给调用方
     */
    private static class Player implements IMediaPlayer {
        /**
         * Each method below forwards straight to this player, so the wrapper always reports its
         * live state.
         */
        private final MediaPlayer mMediaPlayer;

        Player(MediaPlayer mediaPlayer) {
            mMediaPlayer = mediaPlayer;
        }

        @Override
        public int getVideoWidth() {
            return mMediaPlayer.getVideoWidth();
        }

        @Override
        public int getVideoHeight() {
            return mMediaPlayer.getVideoHeight();
        }

        @Override
        public boolean isPlaying() {
            return mMediaPlayer.isPlaying();
        }

        @Override
        public void setLooping(boolean looping) {
            mMediaPlayer.setLooping(looping);
        }
    }
}
