/*
 * Carries a paged list query of pet adoption news for one user, using currPage and pageSize as the
 * page fields, plus a method name; all are strings with no checks.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userPetAdoptNewsHandler queryPetAdoptNewsList.
 */
public class PetAdoptNewsListRequest extends BaseRequestModel.DataBean {
    private String userId;
    private String currPage;
    private String pageSize;
    private String methodName;

    public PetAdoptNewsListRequest(String application) {
        super(application);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
