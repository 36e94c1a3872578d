/*
 * Carries a user id and a method name for an account info lookup; both are stored exactly as their
 * setters receive them, null included.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userAccountHandler queryUserAccountInfo.
 */
public class QueryUserAccountInfoRequest extends BaseRequestModel.DataBean {
    private String userId;
    private String methodName;

    public QueryUserAccountInfoRequest(String application) {
        super(application);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
