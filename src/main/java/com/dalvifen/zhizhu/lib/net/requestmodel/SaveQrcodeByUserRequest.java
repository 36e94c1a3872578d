/*
 * Carries only a user id and a method name for saving a QR code by user; the class builds no QR
 * data itself.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of qrcodeHandler saveQrcodeByUser.
 */
public class SaveQrcodeByUserRequest extends BaseRequestModel.DataBean {
    private String userId;
    private String methodName;

    public SaveQrcodeByUserRequest(String application) {
        super(application);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
