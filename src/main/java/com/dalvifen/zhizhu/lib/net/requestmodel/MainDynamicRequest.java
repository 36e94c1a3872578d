/*
 * Carries a paged feed query for one user, with the page held as currPage. One class serves the
 * two feed methods, and it does not pick between them: only the string given to setMethodName
 * tells them apart.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userDynamicHandler IFollowTheUserDynamics / homePageRecommendation.
 */
public class MainDynamicRequest extends BaseRequestModel.DataBean {
    private String currPage;
    private String pageSize;
    private String userId;
    private String methodName;

    public MainDynamicRequest(String application) {
        super(application);
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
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
