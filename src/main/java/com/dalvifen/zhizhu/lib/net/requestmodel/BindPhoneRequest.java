/*
 * Request data for binding a phone number: phoneNo and authCode, profile fields nickName and
 * imageName, plus qqNum, wechatNum, inviteCode and methodName, all strings set one by one.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userHandler tiedToPhoneNumber.
 */
public class BindPhoneRequest extends BaseRequestModel.DataBean {
    /**
     * Fields have setters only. Gson reads these private fields by reflection when the bean is
     * serialized, so their names shape the request JSON.
     */
    private String authCode;
    private String imageName;
    private String qqNum;
    private String wechatNum;
    private String inviteCode;
    private String nickName;
    private String phoneNo;
    private String methodName;

    public BindPhoneRequest(String application) {
        super(application);
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setQqNum(String qqNum) {
        this.qqNum = qqNum;
    }

    public void setWechatNum(String wechatNum) {
        this.wechatNum = wechatNum;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
