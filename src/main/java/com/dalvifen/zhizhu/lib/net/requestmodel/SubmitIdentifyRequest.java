/*
 * Holds six strings: a record id, a real name, an auth code, an ID number, the phone number tied
 * to the real name, and the method name. Each is written by its own setter, and the class has no
 * getters.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userHandler realNameAuthentication.
 */
public class SubmitIdentifyRequest extends BaseRequestModel.DataBean {
    private String id;
    private String realName;
    private String authCode;
    private String idNumber;
    private String realNamePhoneNo;
    private String methodName;

    /**
     * Only application reaches the DataBean constructor, so all six fields start as null.
     */
    public SubmitIdentifyRequest(String application) {
        super(application);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setRealNamePhoneNo(String realNamePhoneNo) {
        this.realNamePhoneNo = realNamePhoneNo;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
