/*
 * Paged message-list payload. It names the user in userIdSlave, chooses between global and own
 * messages with isGlobalView, and filters by newsType. It pages with currPage and pageSize, and
 * adds methodName plus the application name in DataBean.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class NotifyRequest extends BaseRequestModel.DataBean {
    private String userIdSlave; //被关注
    private String isGlobalView; //是否是查看全局消息0表示否1表示是
    public String getUserIdSlave() {
        return userIdSlave;
    }

    public void setUserIdSlave(String userIdSlave) {
        this.userIdSlave = userIdSlave;
    }

    /**
     * All paging and flag values are Strings, so the text "1" must be set rather than the int 1.
     * Each field stays null until its setter runs.
     */
    private String newsType; //消息类型0其它1点赠礼花2转发动3点赞动4点赞评论5收听
    private String currPage; //当前页
    private String pageSize;//分页大小

    public String getIsGlobalView() {
        return isGlobalView;
    }

    public void setIsGlobalView(String isGlobalView) {
        this.isGlobalView = isGlobalView;
    }

    public NotifyRequest(String application) {
        super(application);
    }

    public String getNewsType() {
        return newsType;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public String getCurrPage() {
        return currPage;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    private String methodName;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
