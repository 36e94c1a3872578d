/*
 * Holds a classify id, the page number and size, and the method name, all strings written through
 * setters.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of masterClassHandler masterClassListVidea.
 */
public class VideoCourseListRequest extends BaseRequestModel.DataBean {
    private String masterClassifyId;
    /**
     * Paging values are sent as strings; for example, the second page of ten is pageNumber "2"
     * with pageSize "10".
     */
    private String pageNumber;
    private String pageSize;
    private String methodName;

    public VideoCourseListRequest(String application) {
        super(application);
    }

    public void setMasterClassifyId(String masterClassifyId) {
        this.masterClassifyId = masterClassifyId;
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
