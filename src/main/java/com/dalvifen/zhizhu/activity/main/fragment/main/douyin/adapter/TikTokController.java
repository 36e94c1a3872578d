/*
 * Supplies a player controller that has no layout of its own and never shows the mobile-network
 * prompt, so the feed plays on any connection.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.douyin.adapter;

import android.content.Context;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * 视频流的播放控制器：自身没有界面，画面上的控制由每页的 TikTokView 完成。
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // Zero means no layout resource, so the controller itself draws nothing.
        return 0;
    }

    /**
     * 视频流里没有移动网络提示界面，移动网络下也直接播放
     */
    @Override
    public boolean showNetWarning() {
        return false;
    }
}
