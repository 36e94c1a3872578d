/*
 * Uploads one local image or video file as a multipart form to the server's upload endpoint,
 * asynchronously through OkHttp. Each upload sends the file under a new name, made of the current
 * millisecond count and an extension that matches the declared content type. An MD5 signature over
 * the user id, upload type and that name goes with it. Replies are parsed as FileUploadResult.
 * Code "0000" with a result bean goes to the success callback, while other replies show a toast
 * and report failure on the main thread. Both upload methods share one lazily built OkHttpClient
 * per instance.
 */
package com.dalvifen.zhizhu.activity.main.fragment.file;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dalvifen.zhizhu.App;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.LoggingInterceptor;
import com.dalvifen.zhizhu.lib.net.resultmodel.FileUploadResult;
import com.dalvifen.zhizhu.utils.JsonUtil;
import com.dalvifen.zhizhu.utils.LogUtil;
import com.dalvifen.zhizhu.utils.MD5Util;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class FileUpload {
    /**
     * Null until getOkHttp first runs; after that, every upload from this instance reuses it.
     */
    OkHttpClient client;
    private String TAG = "FileUpload";

    /**
     * Returns as soon as the call is queued, and the outcome arrives only through the callback.
     * Only the path's ending picks the type: ".gif" or ".GIF" is sent as image/gif, and anything
     * else, including ".png" or ".Gif", is sent as image/jpeg under a ".jpg" name.
     */
    public void uploadImageFromOkHttp(String uploadType, String filePath, final FileUpLoadCallBack fileUpLoadCallBack) {

        File file = new File(filePath);

        LogUtil.e(TAG, "上传文件=" + file.getAbsolutePath());

        MultipartBody requestBody;
        if (file.getAbsolutePath().endsWith(".gif") || file.getAbsolutePath().endsWith(".GIF")) {
            // The same name goes into both the signature and the multipart part, so the server can
            // recompute the signature. For example, a millisecond count of 1234 gives "1234.gif".
            String fileName = System.currentTimeMillis() + ".gif";
            requestBody = new MultipartBody
                    .Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("userId", Constants.UserManager.get().realmGet$id())
                    .addFormDataPart("uploadType", uploadType)
                    .addFormDataPart("signMsg", getSignMsg(uploadType, fileName))
                    .addFormDataPart("multipartFile", fileName, RequestBody.create(MediaType.parse("image/gif"), file))
                    .build();
        } else {
            String fileName = System.currentTimeMillis() + ".jpg";
            requestBody = new MultipartBody
                    .Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("userId", Constants.UserManager.get().realmGet$id())
                    .addFormDataPart("uploadType", uploadType)
                    .addFormDataPart("signMsg", getSignMsg(uploadType, fileName))
                    .addFormDataPart("multipartFile", fileName, RequestBody.create(MediaType.parse("image/jpeg"), file))
                    .build();
        }

        // The endpoint is the base_url string resource followed directly by a fixed path, so
        // base_url must end with a slash.
        Request request = new Request.Builder()
                .url(App.app.getString(R.string.base_url) + "multipartfileOss/uploadFile")
                .post(requestBody)
                .build();

        // OkHttp runs these callbacks on its own worker thread, which is why toasts and failure
        // callbacks are posted to the main looper.
        getOkHttp().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                // The error is logged right away on the worker thread, possibly before this posted
                // block runs.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (fileUpLoadCallBack != null) {
                        fileUpLoadCallBack.onUpFailure(e);
                    }
                    ToastUtils.showToast("上传失败，请重新上传");
                });
                LogUtil.e(TAG, "上传error=" + e.toString());
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                // The whole body is read into one string, and an OkHttp body can be read this way
                // only once.
                final String json = response.body().string();
                LogUtil.d(TAG, "上传文件 json=" + json);
                FileUploadResult result = JsonUtil.fromJsonOrNull(json, FileUploadResult.class);
                // An empty or unreadable reply takes the failure path instead of throwing on
                // OkHttp's thread.
                if (result == null) {
                    // Reuses this callback's own onFailure, so a bad reply gets the same toast and
                    // failure callback as a network error.
                    onFailure(call, new IOException("bad reply: " + json));
                    return;
                }
                FileUploadResult.ResultBeanBean resultBean = result.getResultBean();

                // Success needs both code "0000" and a non-null result bean; a "0000" reply
                // without a bean is handled as a failure.
                if (!TextUtils.isEmpty(result.getCode()) && result.getCode().equals("0000") && resultBean != null) {
                    // Unlike the failure path, this runs directly on the OkHttp worker thread, so
                    // the implementer must switch threads before touching views.
                    fileUpLoadCallBack.onUpSuccessImage(resultBean);
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        ToastUtils.showToast(result.getDesc());
                        if (fileUpLoadCallBack != null) {
                            // The server's description appears only in the toast; the callback
                            // receives an exception with an empty message.
                            fileUpLoadCallBack.onUpFailure(new Exception(""));
                        }
                    });
                }
            }
        });

    }

    /**
     * Same flow as image uploads, but the file is always sent as video/mp4 under a ".mp4" name,
     * whatever its real extension, and success goes to onUpSuccessVideio.
     */
    public void uploadVideoFromOkHttp(String uploadType, String filePath, final FileUpLoadCallBack fileUpLoadCallBack) {

        File file = new File(filePath);

        LogUtil.e(TAG, "上传文件=" + file.getAbsolutePath());

        String fileName = System.currentTimeMillis() + ".mp4";
        RequestBody requestBody = new MultipartBody
                .Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("userId", Constants.UserManager.get().realmGet$id())
                .addFormDataPart("uploadType", uploadType)
                .addFormDataPart("signMsg", getSignMsg(uploadType, fileName))
                .addFormDataPart("multipartFile", fileName, RequestBody.create(MediaType.parse("video/mp4"), file))
                .build();

        Request request = new Request.Builder()
                .url(App.app.getString(R.string.base_url) + "multipartfileOss/uploadFile")
                .post(requestBody)
                .build();

        getOkHttp().newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (fileUpLoadCallBack != null) {
                        fileUpLoadCallBack.onUpFailure(e);
                    }
                    ToastUtils.showToast("上传失败，请重新上传");
                });
                LogUtil.e(TAG, "上传error=" + e.toString());
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                final String json = response.body().string();
                LogUtil.d(TAG, "上传Json=" + json);
                FileUploadResult result = JsonUtil.fromJsonOrNull(json, FileUploadResult.class);
                // An empty or unreadable reply takes the failure path instead of throwing on
                // OkHttp's thread.
                if (result == null) {
                    onFailure(call, new IOException("bad reply: " + json));
                    return;
                }
                FileUploadResult.ResultBeanBean resultBean = result.getResultBean();
                if (result.getCode().equals("0000") && resultBean != null) {
                    fileUpLoadCallBack.onUpSuccessVideio(resultBean);
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        ToastUtils.showToast(result.getDesc());
                        if (fileUpLoadCallBack != null) {
                            fileUpLoadCallBack.onUpFailure(new Exception(""));
                        }
                    });
                }
            }
        });
    }

    // Upper-case MD5 of user id, upload type, file name and the shared salt.
    private String getSignMsg(String uploadType, String fileName) {
        LogUtil.d("ffffffffff", uploadType + " === " + fileName);
        // The order of the parts matters. For example, user id "7", type "2" and name "1234.jpg"
        // hash the text "721234.jpg" followed by the salt.
        return MD5Util.getMd5(Constants.UserManager.get().realmGet$id() + uploadType + fileName + "SIGN_SALT_PLACEHOLDER").toUpperCase();
    }

    /**
     * The first call builds a client with 100-second read, write and connect timeouts, retry on
     * connection failure and the logging interceptor, and later calls return that same client.
     */
    public OkHttpClient getOkHttp() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .readTimeout(100, TimeUnit.SECONDS)
                    .writeTimeout(100, TimeUnit.SECONDS)
                    .connectTimeout(100, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(new LoggingInterceptor())
                    .build();
        }
        return client;
    }

    /**
     * Image uploads report success through onUpSuccessImage and video uploads through
     * onUpSuccessVideio. Both report failures through onUpFailure, which is posted to the main
     * thread.
     */
    public interface FileUpLoadCallBack {
        void onUpSuccessImage(FileUploadResult.ResultBeanBean resultBeanBean);

        void onUpSuccessVideio(FileUploadResult.ResultBeanBean resultBeanBean);

        void onUpFailure(Exception e);
    }
}
