/*
 * Holds a user id, paging values, a serve id and a method name as strings, each set through its
 * own setter. None of them has a default, so any field left unset stays null.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of serveContentHandler serveContentOfOneService.
 */
public class ServiceDynamicDetailRequest extends BaseRequestModel.DataBean {
    private String userId;
    /**
     * Page number and size are strings, so a caller paging with ints passes them as text, for
     * example "1" and "20".
     */
    private String pageNumber;
    private String pageSize;
    private String serveId;
    private String methodName;

    public ServiceDynamicDetailRequest(String application) {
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

    public void setServeId(String serveId) {
        this.serveId = serveId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
