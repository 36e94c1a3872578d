/*
 * Process-wide singleton that turns a raw video URL into the playback URL returned by the App's
 * proxy. The preload add and remove calls accept their arguments and do nothing.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.douyin.cache;

import android.content.Context;

import com.dalvifen.zhizhu.App;

/**
 * 视频预加载管理：播放时经 App 的视频代理取得播放地址。
 * 没有可用的视频缓存库，所以预加载任务的登记和取消不做任何事。
 */
public class PreloadManager {
    private static PreloadManager sPreloadManager;
    private final Context mContext;

    private PreloadManager(Context context) {
        // Keeping only the application context stops the singleton from holding an activity.
        mContext = context.getApplicationContext();
    }

    public static PreloadManager getInstance(Context context) {
        // Only the first caller's context is used, and later calls get the same instance.
        if (sPreloadManager == null) {
            synchronized (PreloadManager.class) {
                if (sPreloadManager == null) {
                    sPreloadManager = new PreloadManager(context);
                }
            }
        }
        return sPreloadManager;
    }

    /**
     * 登记预加载任务
     */
    public void addPreloadTask(String rawUrl, int position) {
    }

    /**
     * 取消预加载任务
     */
    public void removePreloadTask(String rawUrl) {
    }

    /**
     * 获取播放地址
     */
    public String getPlayUrl(String rawUrl) {
        return App.getProxy(mContext).getProxyUrl(rawUrl);
    }
}
