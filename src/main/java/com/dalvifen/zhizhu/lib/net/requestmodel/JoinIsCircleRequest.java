/*
 * Carries the same user id and circle id pair as the join payload, but for the membership check
 * named in the class comment; the values are stored unchecked.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userCircleHandler userIsJoinThisCircle.
 */
public class JoinIsCircleRequest extends BaseRequestModel.DataBean {
    private String userId;
    private String circleId;
    private String methodName;

    public JoinIsCircleRequest(String application) {
        super(application);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
