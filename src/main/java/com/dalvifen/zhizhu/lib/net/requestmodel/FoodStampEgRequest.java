/*
 * Carries an exchange request made of an exchange number, a user id and a method name, each stored
 * as given by its setter after the parent constructor takes the application string.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of exchangeHandler exchangeFoodStamps.
 */
public class FoodStampEgRequest extends BaseRequestModel.DataBean {
    private String excNo;
    private String userId;
    private String methodName;

    public FoodStampEgRequest(String application) {
        super(application);
    }

    public void setExcNo(String excNo) {
        this.excNo = excNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
