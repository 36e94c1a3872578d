/*
 * Adds nothing to ViewPagerLayoutManager: it passes the context and orientation straight to its
 * constructor and gives the feed its own type.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.douyin.widget;

import android.content.Context;

import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.ViewPagerLayoutManager;

/**
 * 首页视频流的整页翻动布局管理器，翻页与回调同 ViewPagerLayoutManager。
 */
public class PagerLayoutManager extends ViewPagerLayoutManager {

    public PagerLayoutManager(Context context, int orientation) {
        super(context, orientation);
    }
}
