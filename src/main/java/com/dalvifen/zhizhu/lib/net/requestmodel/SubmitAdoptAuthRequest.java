/*
 * Carries a user id, a phone number, two image strings (sideImage and backImage) and a method
 * name, each set through its own setter.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of insurHandler executeOCRIdcard.
 */
public class SubmitAdoptAuthRequest extends BaseRequestModel.DataBean {
    private String userId;
    private String phoneNo;
    /**
     * The two images are separate fields, so setting one leaves the other null until its own
     * setter is called.
     */
    private String sideImage;
    private String backImage;
    private String methodName;

    public SubmitAdoptAuthRequest(String application) {
        super(application);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setSideImage(String sideImage) {
        this.sideImage = sideImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
