/*
 * Request data for a paged list of first grade comments on one master class, given masterClassId,
 * pageNumber, pageSize and methodName as strings.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of masterClassCommentHandler getMasterClassFirstGradeCommentByThisMasterClass.
 */
public class FirstCourseRequest extends BaseRequestModel.DataBean {
    private String masterClassId;
    private String pageNumber;
    private String pageSize;
    private String methodName;

    /**
     * Only application reaches DataBean; unset fields stay null.
     */
    public FirstCourseRequest(String application) {
        super(application);
    }

    public void setMasterClassId(String masterClassId) {
        this.masterClassId = masterClassId;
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
