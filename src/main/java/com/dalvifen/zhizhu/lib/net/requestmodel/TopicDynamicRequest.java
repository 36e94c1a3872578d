/*
 * Holds label ids, paging values, a user id and the method name as strings set through setters.
 * The class has no getters.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userDynamicHandler getTopicRelatedDynamic.
 */
public class TopicDynamicRequest extends BaseRequestModel.DataBean {
    /**
     * labelIds is a single String, so a caller sending several ids must combine them into one
     * value before calling the setter.
     */
    private String labelIds;
    private String pageNumber;
    private String pageSize;
    private String userId;
    private String methodName;

    public TopicDynamicRequest(String application) {
        super(application);
    }

    public void setLabelIds(String labelIds) {
        this.labelIds = labelIds;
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
