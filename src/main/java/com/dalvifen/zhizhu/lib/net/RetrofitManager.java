/*
 * Builds one shared Retrofit ApiService on first use and turns request data into JSON bodies. Each
 * call passes first through an interceptor that hands the request and response to
 * CacheManager.setCache, then through LoggingInterceptor. Retrofit callbacks are posted to the
 * main thread.
 */
package com.dalvifen.zhizhu.lib.net;

import com.dalvifen.zhizhu.App;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.cache.CacheManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.BaseRequestModel;
import com.dalvifen.zhizhu.utils.JsonUtil;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 客户端：地址取自 R.string.base_url，首页类接口的返回写入 CacheManager
 */
public class RetrofitManager {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * volatile, so the double-checked lock in getInstance gives other threads a fully built
     * instance.
     */
    private static volatile RetrofitManager instance;
    private final ApiService requestService;

    private RetrofitManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    CacheManager.getInstance().setCache(chain.request(), response);
                    return response;
                })
                .addInterceptor(new LoggingInterceptor())
                .build();
        requestService = new Retrofit.Builder()
                .baseUrl(App.app.getString(R.string.base_url))
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(JsonUtil.getJson()))
                .build()
                .create(ApiService.class);
    }

    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    public ApiService getRequestService() {
        return requestService;
    }

    /**
     * 请求体：appinfo + data 的 JSON
     */
    public static RequestBody setRequestBody(BaseRequestModel.DataBean data) {
        // The data bean is wrapped in BaseRequestModel and serialized with the Gson from JsonUtil,
        // the same source given to the response converter.
        return RequestBody.create(JSON, JsonUtil.getJson().toJson(new BaseRequestModel(data)));
    }
}
