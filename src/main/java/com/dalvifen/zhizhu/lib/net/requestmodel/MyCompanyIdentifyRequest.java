/*
 * Carries a user id and a method name for fetching that user's merchant certification info; both
 * are strings, null until set.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of businessHandler myMerchantCertificaInfo.
 */
public class MyCompanyIdentifyRequest extends BaseRequestModel.DataBean {
    private String userId;
    private String methodName;

    public MyCompanyIdentifyRequest(String application) {
        super(application);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
