/*
 * Carries a paged record query for one user, with a page number, a page size, a user id and a
 * method name, each a string that stays null until its setter runs.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userHandler loveValueRecord.
 */
public class LoveValueRequest extends BaseRequestModel.DataBean {
    private String pageNumber;
    private String pageSize;
    private String userId;
    private String methodName;

    public LoveValueRequest(String application) {
        super(application);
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
