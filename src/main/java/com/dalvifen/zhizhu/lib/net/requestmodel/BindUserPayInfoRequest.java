/*
 * Request data for binding a user's pay information, sent as userId, accountId, bindType,
 * bindInfo, spareStr, signMsg and methodName.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userHandler bindUserPayInfo.
 */
public class BindUserPayInfoRequest extends BaseRequestModel.DataBean {
    private String userId;
    private String accountId;
    private String bindType;
    private String spareStr;
    private String bindInfo;
    /**
     * signMsg is stored as given, and nothing here computes or checks it, so the caller must fill
     * it in before serialization.
     */
    private String signMsg;
    private String methodName;

    public BindUserPayInfoRequest(String application) {
        super(application);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    public void setSpareStr(String spareStr) {
        this.spareStr = spareStr;
    }

    public void setBindInfo(String bindInfo) {
        this.bindInfo = bindInfo;
    }

    public void setSignMsg(String signMsg) {
        this.signMsg = signMsg;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
