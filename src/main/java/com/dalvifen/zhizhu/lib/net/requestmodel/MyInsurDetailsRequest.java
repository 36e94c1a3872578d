/*
 * Carries an insurance number and a method name for one detail lookup; the payload has no user id
 * field, only the insurance number.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of insurHandler queryMyInsurDetails.
 */
public class MyInsurDetailsRequest extends BaseRequestModel.DataBean {
    private String insurNo;
    private String methodName;

    public MyInsurDetailsRequest(String application) {
        super(application);
    }

    public void setInsurNo(String insurNo) {
        this.insurNo = insurNo;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
