/*
 * Holds two user ids, userId and currentUserId, along with paging values, dynamicType and
 * methodName. All are strings set one by one through setters.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userDynamicHandler querySingleUserDynamicList.
 */
public class UserDynamicRequest extends BaseRequestModel.DataBean {
    private String userId;
    private String pageNumber;
    private String pageSize;
    private String dynamicType;
    /**
     * currentUserId is a separate field from userId, so the caller sets both, and they may hold
     * different values.
     */
    private String currentUserId;
    private String methodName;

    public UserDynamicRequest(String application) {
        super(application);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setDynamicType(String dynamicType) {
        this.dynamicType = dynamicType;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
