/*
 * Request data for a paged list of first grade comments, shared by the service content and dynamic
 * queries. serveContentId names one kind of parent and dynamicId the other, alongside pageNumber,
 * pageSize and methodName.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of serveCommentHandler/userCommentHandler getServeFirstGradeCommentByThisServeContent / getUserFirstGradeCommentByThisDynamic.
 */
public class FirstCommentListRequest extends BaseRequestModel.DataBean {
    private String serveContentId;
    private String pageNumber;
    private String pageSize;
    /**
     * Both id fields exist on one bean, and each stays null unless its setter is called.
     */
    private String dynamicId;
    private String methodName;

    public FirstCommentListRequest(String application) {
        super(application);
    }

    public void setServeContentId(String serveContentId) {
        this.serveContentId = serveContentId;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
