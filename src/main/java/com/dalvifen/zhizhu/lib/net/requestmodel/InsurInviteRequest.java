/*
 * Carries a paged invite record query with a user id and a signMsg string; unlike the other
 * fields, the user id can also be read back through its getter.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userHandler invitInsurRebateRecord.
 */
public class InsurInviteRequest extends BaseRequestModel.DataBean {
    private String pageNumber;
    private String pageSize;
    private String userId;
    /**
     * signMsg is stored as given; nothing in this class computes or checks it.
     */
    private String signMsg;
    private String methodName;

    public InsurInviteRequest(String application) {
        super(application);
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSignMsg(String signMsg) {
        this.signMsg = signMsg;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
