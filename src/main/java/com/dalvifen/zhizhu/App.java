/*
 * Sets up the image loader, HTTP client, Realm, RongIM and shared preferences once per process in
 * onCreate. It also stores the instance in the static app field, which Constants reads when its
 * classes load. getProxy ignores its context and returns one shared VideoProxy, and that proxy
 * returns every URL unchanged.
 */
package com.dalvifen.zhizhu;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.pixplicity.easyprefs.library.Prefs;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;
import com.dalvifen.zhizhu.lib.net.JsonConverter;

import io.realm.Realm;
import io.rong.imkit.RongIM;

/**
 * 功能：应用入口，初始化图片、网络、数据库、融云与偏好设置<p>
 */
public class App extends Application {

    public static App app;

    private static final VideoProxy proxy = new VideoProxy();

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any library setup, so code reached from these initializers can already
        // read App.app or App.get().
        app = this;
        Fresco.initialize(this);
        Kalle.setConfig(KalleConfig.newBuilder().converter(new JsonConverter(this)).build());
        Realm.init(this);
        RongIM.init(this);
        new Prefs.Builder()
                .setContext(this)
                .setMode(ContextWrapper.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();
    }

    public static App get() {
        return app;
    }

    /**
     * 视频缓存代理：没有可用的缓存库，视频直接按原地址播放
     */
    public static VideoProxy getProxy(Context context) {
        // The context argument is unused; every caller gets the same instance.
        return proxy;
    }

    public static class VideoProxy {
        public String getProxyUrl(String url) {
            return url;
        }
    }
}
