/*
 * Carries only a user id and a method name for a query about that user's involvement in dynamics;
 * both start as null.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userDynamicHandler fiveThingsIInvolvedIn.
 */
public class MyRankRequest extends BaseRequestModel.DataBean {
    private String userId;
    private String methodName;

    public MyRankRequest(String application) {
        super(application);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
