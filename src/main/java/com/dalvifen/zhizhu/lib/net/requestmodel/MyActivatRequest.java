/*
 * Carries a paged list query of a user's own dynamics, holding both an account number and a user
 * id alongside the page number, page size and method name.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userDynamicHandler queryMyUserDynamicList.
 */
public class MyActivatRequest extends BaseRequestModel.DataBean {
    /**
     * accountNo and userId are separate fields, and this class does not tie one to the other.
     */
    private String accountNo;
    private String pageNumber;
    private String pageSize;
    private String userId;
    private String methodName;

    public MyActivatRequest(String application) {
        super(application);
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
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
