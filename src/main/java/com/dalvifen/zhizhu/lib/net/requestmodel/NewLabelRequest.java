/*
 * Carries a label name, a user id and a method name, and one class serves both methods in the
 * class comment; nothing here requires the name, so it stays null unless set.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of labelHandler getTwentyNewLabel / newLabel.
 */
public class NewLabelRequest extends BaseRequestModel.DataBean {
    private String name;
    private String userId;
    private String methodName;

    public NewLabelRequest(String application) {
        super(application);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
