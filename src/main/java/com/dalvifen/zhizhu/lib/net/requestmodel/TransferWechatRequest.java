/*
 * Carries a user id, an amount and a method name as strings.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of wechatPayHandler transferWechat.
 */
public class TransferWechatRequest extends BaseRequestModel.DataBean {
    private String userId;
    /**
     * The amount is a string, so the caller formats the number itself; nothing here checks that it
     * parses or that it is positive.
     */
    private String accountAmount;
    private String methodName;

    public TransferWechatRequest(String application) {
        super(application);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAccountAmount(String accountAmount) {
        this.accountAmount = accountAmount;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
