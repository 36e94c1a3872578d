/*
 * Carries an insurance invite code together with a user id and a method name, each held as a
 * string and set through its own setter.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of insurHandler addInsurInviteRecord.
 */
public class IvitCodeRequest extends BaseRequestModel.DataBean {
    private String insurCode;
    private String userId;
    private String methodName;

    public IvitCodeRequest(String application) {
        super(application);
    }

    public void setInsurCode(String insurCode) {
        this.insurCode = insurCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
