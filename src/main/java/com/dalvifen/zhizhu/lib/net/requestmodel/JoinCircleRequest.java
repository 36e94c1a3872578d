/*
 * Carries a circle id and a user id for a join action, plus a method name, and holds them as
 * passed with no check that either id is set.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userCircleHandler userJoinCircle.
 */
public class JoinCircleRequest extends BaseRequestModel.DataBean {
    private String circleId;
    private String userId;
    private String methodName;

    public JoinCircleRequest(String application) {
        super(application);
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
