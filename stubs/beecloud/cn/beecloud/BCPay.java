// Stand-in for BeeCloud pay (WeChat/Alipay), written for this project: no payment is available, so every request answers unpaid.
package cn.beecloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import cn.beecloud.async.BCCallback;
import cn.beecloud.entity.BCBillOrder;
import cn.beecloud.entity.BCPayResult;
import cn.beecloud.entity.BCReqParams;

public class BCPay {
    /** Answers every payment request. The default answers unpaid; only test code replaces it. */
    public static PayChannel payChannel = new PayChannel();
    /** Bills requested in this process, by id. */
    static final Map<String, BCBillOrder> bills = new HashMap<>();
    private static BCPay instance;
    private static String wechatAppId;

    public static BCPay getInstance(Context context) {
        if (instance == null) {
            instance = new BCPay();
        }
        return instance;
    }

    public static void initWechatPay(Context context, String appId) {
        wechatAppId = appId;
    }

    /**
     * These two checks only test that initWechatPay got a non-null app id, while the BeeCloud SDK
     * asks the WeChat SDK whether the app is installed and supports payment.
     */
    public static boolean isWXPaySupported() {
        return wechatAppId != null;
    }

    public static boolean isWXAppInstalledAndSupported() {
        return wechatAppId != null;
    }

    public static void detachWechat() {
        wechatAppId = null;
    }

    public static void clear() {
        instance = null;
    }

    public void reqPaymentAsync(PayParams payParams, BCCallback callback) {
        BCPayResult result = payChannel.pay(payParams);
        result.setId(UUID.randomUUID().toString());
        bills.put(result.getId(), new BCBillOrder(result.getId(), payParams.billNum, payParams.billTotalFee, payParams.channelType.name(),
                BCPayResult.RESULT_SUCCESS.equals(result.getResult()), payParams.optional, result.getDetailInfo()));
        callback.done(result);
    }

    public static class PayParams {
        public BCReqParams.BCChannelTypes channelType;
        public String billTitle;
        public Integer billTotalFee;
        public String billNum;
        public Integer billTimeout;
        public Map<String, String> optional;
    }

    public static class PayChannel {
        public BCPayResult pay(PayParams payParams) {
            return new BCPayResult(BCPayResult.RESULT_FAIL, -1, "PAY_NOT_AVAILABLE", "本应用未开通支付，无法付款");
        }
    }
}
