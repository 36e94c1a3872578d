package com.dalvifen.zhizhu.activity.main.fragment.main.douyin.cache;

import android.content.Context;

import com.dalvifen.zhizhu.App;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 视频预加载管理：记录列表里待预加载的视频地址及其位置，播放时经 App 的视频代理取得播放地址。
 * 没有可用的视频缓存库，所以只登记/取消预加载任务，不下载视频数据。
 */
public class PreloadManager {
    private static PreloadManager sPreloadManager;
    private final Context mContext;
    private final Map<String, Integer> mPreloadTasks = new LinkedHashMap<>();

    private PreloadManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static PreloadManager getInstance(Context context) {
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
     * 登记预加载任务，同一地址只记一次
     */
    public void addPreloadTask(String rawUrl, int position) {
        if (!mPreloadTasks.containsKey(rawUrl)) {
            mPreloadTasks.put(rawUrl, position);
        }
    }

    /**
     * 取消预加载任务
     */
    public void removePreloadTask(String rawUrl) {
        mPreloadTasks.remove(rawUrl);
    }

    /**
     * 获取播放地址
     */
    public String getPlayUrl(String rawUrl) {
        return App.getProxy(mContext).getProxyUrl(rawUrl);
    }
}
