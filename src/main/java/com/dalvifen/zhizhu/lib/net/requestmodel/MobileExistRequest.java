/*
 * Carries one phone number and a method name for an existence check; the number is stored as
 * given, with no format or length check.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userHandler ifPhoneNumberExists.
 */
public class MobileExistRequest extends BaseRequestModel.DataBean {
    private String phoneNo;
    private String methodName;

    public MobileExistRequest(String application) {
        super(application);
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
