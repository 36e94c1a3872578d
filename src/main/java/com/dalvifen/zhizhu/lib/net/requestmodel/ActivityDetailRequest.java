/*
 * Request data for the activity detail query, carrying activityId and methodName on top of
 * DataBean. Both stay null until their setters are called.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of shopHandler queryAcitivityDetail.
 */
public class ActivityDetailRequest extends BaseRequestModel.DataBean {
    private String activityId;
    private String methodName;

    public ActivityDetailRequest(String application) {
        super(application);
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
