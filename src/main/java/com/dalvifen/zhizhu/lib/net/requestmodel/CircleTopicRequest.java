/*
 * Request data holding circleId and methodName. One bean type serves both label queries, so only
 * the values set on it tell them apart.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of labelHandler getEachCircleTwentyHotLabel / getEachCircleTwentyNewLabel.
 */
public class CircleTopicRequest extends BaseRequestModel.DataBean {
    private String circleId;
    private String methodName;

    public CircleTopicRequest(String application) {
        super(application);
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
