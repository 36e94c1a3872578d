/*
 * Calls RequestCallback's Retrofit onResponse and onFailure directly with built replies and
 * exceptions, with no network involved, and records in calls which of success and failure the
 * subclass receives. Robolectric's toast shadow shows the messages for business and transport
 * errors.
 */
package com.dalvifen.zhizhu.lib.net;

import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import static org.junit.Assert.assertEquals;

/** The rule every Retrofit call rests on: only code "0000" reaches success(); transport errors map to failure codes. */
@RunWith(RobolectricTestRunner.class)
public class RequestCallbackTest {
    /**
     * JUnit makes a new instance for each test, so calls starts empty in every test.
     */
    private final List<String> calls = new ArrayList<>();
    private final RequestCallback<BaseResponse> callback = new RequestCallback<BaseResponse>() {
        @Override
        public void success(BaseResponse r) {
            calls.add("success " + r.getDesc());
        }

        @Override
        public void failure(int code) {
            calls.add("failure " + code);
        }
    };

    /**
     * Builds a reply body with only code and desc set. The tests pass null for the Call, and these
     * paths work without it.
     */
    private static BaseResponse reply(String code, String desc) {
        BaseResponse r = new BaseResponse();
        r.setCode(code);
        r.setDesc(desc);
        return r;
    }

    @Test
    public void onlySuccessCodeReachesSuccess() {
        callback.onResponse(null, Response.success(reply("0000", "ok")));
        assertEquals("[success ok]", calls.toString());
    }

    @Test
    public void businessErrorShowsItsDescAndCallsNothing() {
        callback.onResponse(null, Response.success(reply("1002", "验证码错误")));
        assertEquals("[]", calls.toString());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // An empty desc falls back to the 数据错误 toast.
        callback.onResponse(null, Response.success(reply("1002", "")));
        assertEquals("数据错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void transportErrorsMapToFailureCodes() {
        callback.onFailure(null, new SocketTimeoutException());
        callback.onFailure(null, new ConnectException());
        callback.onFailure(null, new IllegalStateException());
        // SocketTimeoutException maps to 1, ConnectException to 2, and the other exception to 4.
        // After the three calls, the latest toast is 连接错误.
        assertEquals("[failure 1, failure 2, failure 4]", calls.toString());
        assertEquals("连接错误", ShadowToast.getTextOfLatestToast());
    }
}
