/*
 * Carries a paged goods list query scoped by an activity id, with a page size, a page number and a
 * method name, all set as strings after construction.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of shopHandler queryGoodsList.
 */
public class QueryGoodsRequest extends BaseRequestModel.DataBean {
    /**
     * Nothing here requires activityId, so it stays null unless set.
     */
    private String activityId;
    private String pageSize;
    private String pageNumber;
    private String methodName;

    public QueryGoodsRequest(String application) {
        super(application);
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
