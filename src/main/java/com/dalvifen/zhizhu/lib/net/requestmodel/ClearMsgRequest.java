/*
 * String-only holder for a paged message query: user ids, page number and size, a global-view flag
 * and a news type, each reached through a getter and setter pair. The constructor only hands its
 * argument to BaseRequestModel.DataBean, so every field here, methodName included, stays null
 * until its setter is called.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class ClearMsgRequest extends BaseRequestModel.DataBean {

    private String userId;
    /**
     * This is text rather than an int, so the caller formats the number itself, for example with
     * String.valueOf(2).
     */
    private String currPage;
    private String userIdSlave;
    /**
     * A string flag with no checked values; whatever text is set is kept as it is.
     */
    private String isGlobalView;
    private String pageSize;
    private String methodName;
    private String newsType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ClearMsgRequest(String methodName) {
        super(methodName);
    }

    public String getCurrPage() {
        return currPage;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public String getUserIdSlave() {
        return userIdSlave;
    }

    public void setUserIdSlave(String userIdSlave) {
        this.userIdSlave = userIdSlave;
    }

    public String getIsGlobalView() {
        return isGlobalView;
    }

    public void setIsGlobalView(String isGlobalView) {
        this.isGlobalView = isGlobalView;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getNewsType() {
        return newsType;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }
}
