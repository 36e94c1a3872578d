/*
 * Carries a paged query of the service content a user has posted: page number, page size, user id
 * and method name, each stored as passed to its setter.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of serveContentHandler IPostTheServiceContent.
 */
public class MyServiceRequest extends BaseRequestModel.DataBean {
    private String pageNumber;
    private String pageSize;
    private String userId;
    private String methodName;

    public MyServiceRequest(String application) {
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
