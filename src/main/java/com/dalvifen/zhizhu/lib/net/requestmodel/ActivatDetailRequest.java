/*
 * Request data for the user dynamic detail query: accountNo, two user IDs (viewUserId and
 * byViewUserId), an item id and methodName. Each value is a string set through its own setter.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userDynamicHandler queryUserDynamicDetail.
 */
public class ActivatDetailRequest extends BaseRequestModel.DataBean {
    private String accountNo;
    private String byViewUserId;
    private String id;
    private String viewUserId;
    private String methodName;

    /**
     * The constructor only forwards application to DataBean; all other fields stay null until set.
     */
    public ActivatDetailRequest(String application) {
        super(application);
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setByViewUserId(String byViewUserId) {
        this.byViewUserId = byViewUserId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setViewUserId(String viewUserId) {
        this.viewUserId = viewUserId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
