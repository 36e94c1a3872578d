/*
 * Base Retrofit callback for calls whose body extends BaseResponse. On a successful HTTP reply it
 * checks the business code in the body, and it maps transport exceptions to the int codes declared
 * here. Subclasses implement success and failure. onResponse calls success only with a body whose
 * code is "0000". onFailure shows a toast (or logs), posts to CrashReport, and then calls failure
 * with one of these codes.
 */
package com.dalvifen.zhizhu.lib.net;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RequestCallback<T extends BaseResponse> implements Callback<T> {
    /**
     * 成功code码值
     */
    public static final int SUCCESS_CODE = 0;
    /**
     * 连接超时
     */
    public static final int SOCKET_TIME_OUT = 1;
    /**
     * 连接失败
     */
    public static final int CONNECTION_FAIL = 2;
    /**
     * 未知错误
     */
    public static final int UNKNOWN_ERROR = 3;
    /**
     * 其它错误
     */
    public static final int OTHER_ERROR = 4;
    /**
     * json解析错误
     */
    public static final int JSON_ERROR = 5;

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            T t = response.body();
            if (t instanceof BaseResponse) {
                String code = t.getCode();
                // Only the exact string "0000" counts as success. Any other code ends in a toast,
                // and neither success nor failure is called.
                if (code.equals("0000")) {
                    success(response.body());
                } else {
                    String desc = t.getDesc();
                    // An empty or null desc falls back to a generic data error message instead of
                    // showing a blank toast.
                    if (TextUtils.isEmpty(desc)) {
                        ToastUtils.showToast("数据错误");
                    } else {
                        ToastUtils.showToast(desc);
                    }
                }
            } else if (t != null) {
                ToastUtils.showToast(t.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        // The instanceof checks run in order and the first match wins. So each throwable gets one
        // message, one crash report and one failure code; for example, a SocketTimeoutException
        // yields SOCKET_TIME_OUT (1).
        if (throwable instanceof SocketTimeoutException) {
            ToastUtils.showToast("网速较慢，请重新打开页面刷新数据");
            failure(SOCKET_TIME_OUT);
            CrashReport.postCatchedException(throwable);
        } else if (throwable instanceof ConnectException) {
            ToastUtils.showToast("连接错误");
            CrashReport.postCatchedException(throwable);
            failure(CONNECTION_FAIL);
        } else if (throwable instanceof UnknownHostException) {
            ToastUtils.showToast("未找到服务器");
            CrashReport.postCatchedException(throwable);
            failure(UNKNOWN_ERROR);
        } else if (throwable instanceof JSONException) {
            ToastUtils.showToast("Json解析错误" + throwable.toString());
            CrashReport.postCatchedException(throwable);
            failure(JSON_ERROR);
        } else {
            // Anything not matched above, such as another IOException, is logged under the "Main"
            // tag without a toast and reported as OTHER_ERROR (4).
            Log.e("Main", "其他错误=" + throwable.toString());
            CrashReport.postCatchedException(throwable);
            failure(OTHER_ERROR);
        }
    }

    public abstract void success(T t);

    public abstract void failure(int code);
}
