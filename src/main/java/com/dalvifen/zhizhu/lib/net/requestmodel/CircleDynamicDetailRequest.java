/*
 * Request data for a paged list of dynamics in one circle, given circleId, pageNumber, pageSize,
 * userId and methodName, all strings.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userDynamicHandler singleCircleDynamic.
 */
public class CircleDynamicDetailRequest extends BaseRequestModel.DataBean {
    private String circleId;
    private String pageNumber;
    private String pageSize;
    private String userId;
    private String methodName;

    /**
     * Only application goes to DataBean; each other value must be set through its setter before
     * serialization.
     */
    public CircleDynamicDetailRequest(String application) {
        super(application);
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
