/*
 * Carries a paged query for the remaining comments under one item, keyed by a bare id. The same
 * class serves three comment handlers, and nothing in it says which one is meant except the method
 * name the caller sets.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of masterClassCommentHandler/serveCommentHandler/userCommentHandler getMasterClassTheRestOfComments / getServeTheRestOfComments / getTheRestOfComments.
 */
public class SecondCommentListRequest extends BaseRequestModel.DataBean {
    private String id;
    private String pageNumber;
    private String pageSize;
    private String methodName;

    public SecondCommentListRequest(String application) {
        super(application);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
