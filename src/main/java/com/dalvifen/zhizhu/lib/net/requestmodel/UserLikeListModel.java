/*
 * Carries likeUserId, page size, page number and the method name as strings, each null until its
 * setter is called.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userDynamicHandler queryMyLikeDynamicList.
 */
public class UserLikeListModel extends BaseRequestModel.DataBean {
    private String likeUserId;
    private String pageSize;
    private String pageNumber;
    private String methodName;

    /**
     * Passes application to the DataBean constructor and sets nothing else.
     */
    public UserLikeListModel(String application) {
        super(application);
    }

    public void setLikeUserId(String likeUserId) {
        this.likeUserId = likeUserId;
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
