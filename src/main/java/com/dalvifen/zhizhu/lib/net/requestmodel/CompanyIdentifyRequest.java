/*
 * Request data for merchant certification. It carries businessPhoneNo, authCode and userId, a name
 * and URL for both the business licence image and the storefront image, and methodName.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of businessHandler merchantsCertification.
 */
public class CompanyIdentifyRequest extends BaseRequestModel.DataBean {
    private String authCode;
    /**
     * Nothing here ties an image name to its URL; each is sent exactly as set through its own
     * setter.
     */
    private String businessLicenseImageName;
    private String businessLicenseImageUrl;
    private String businessPhoneNo;
    private String storefrontImageName;
    private String storefrontImageUrl;
    private String userId;
    private String methodName;

    /**
     * Only application reaches DataBean; the other fields stay null until set.
     */
    public CompanyIdentifyRequest(String application) {
        super(application);
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setBusinessLicenseImageName(String businessLicenseImageName) {
        this.businessLicenseImageName = businessLicenseImageName;
    }

    public void setBusinessLicenseImageUrl(String businessLicenseImageUrl) {
        this.businessLicenseImageUrl = businessLicenseImageUrl;
    }

    public void setBusinessPhoneNo(String businessPhoneNo) {
        this.businessPhoneNo = businessPhoneNo;
    }

    public void setStorefrontImageName(String storefrontImageName) {
        this.storefrontImageName = storefrontImageName;
    }

    public void setStorefrontImageUrl(String storefrontImageUrl) {
        this.storefrontImageUrl = storefrontImageUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
