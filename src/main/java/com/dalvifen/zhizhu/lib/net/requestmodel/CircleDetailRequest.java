/*
 * Request data for the detail of one circle, given by id, along with userId and methodName.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of circleHandler detailsOfIndividualCircles.
 */
public class CircleDetailRequest extends BaseRequestModel.DataBean {
    private String id;
    private String userId;
    private String methodName;

    /**
     * Fields left unset stay null.
     */
    public CircleDetailRequest(String application) {
        super(application);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
