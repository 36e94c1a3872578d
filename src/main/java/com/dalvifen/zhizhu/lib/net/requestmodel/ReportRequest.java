/*
 * Carries one report with three ids, a free-text reason and a method name, each set through its
 * own setter after the parent constructor takes the application string.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Report payload. userId reports the dynamic dynamicId posted by byUserId.
 */
public class ReportRequest extends BaseRequestModel.DataBean {
    private String userId;
    private String byUserId;
    private String dynamicId;
    /**
     * reportContent has no length limit or empty check here, so an empty reason is stored as is.
     */
    private String reportContent;
    private String methodName;

    public ReportRequest(String application) {
        super(application);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setByUserId(String byUserId) {
        this.byUserId = byUserId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setReportContent(String reportContent) {
        this.reportContent = reportContent;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
