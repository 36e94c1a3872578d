/*
 * Carries an identity verification request: a user id, an auth type, a phone number, a real name
 * and an id number, plus a method name.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of insurHandler authProfileHandler.
 */
public class IsrcVeriRequest extends BaseRequestModel.DataBean {
    private String userId;
    /**
     * authType is a free string; this class defines no allowed values and checks none of the
     * personal fields before storing them.
     */
    private String authType;
    private String phoneNo;
    private String realName;
    private String idNumber;
    private String methodName;

    public IsrcVeriRequest(String application) {
        super(application);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
