/*
 * Carries a user id and a method name for fetching that user's real-name authentication info; the
 * values are stored without checks.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userHandler myRealNameAuthenticaInfo.
 */
public class MyIdentifyRequest extends BaseRequestModel.DataBean {
    private String userId;
    private String methodName;

    public MyIdentifyRequest(String application) {
        super(application);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
