/*
 * Response for business verification: BaseResponse plus one nested record of four String fields,
 * read and written through plain getters and setters.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * 商家认证信息
 */
public class MyCompanyIdentifyResult extends BaseResponse {
    /**
     * Has no initializer, so getResultBean returns null until setResultBean is called.
     */
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultBeanBean resultBean) {
        this.resultBean = resultBean;
    }

    /**
     * Every field here is a String, including the status flag and the two image values.
     */
    public static class ResultBeanBean {
        /**
         * Status is held as text, so test it by string comparison; the accepted values are not
         * defined in this class.
         */
        private String isBusinessAuthSuccess;
        private String businessLicenseImage;
        private String phoneNo;
        private String storefrontImage;

        public String getIsBusinessAuthSuccess() {
            return isBusinessAuthSuccess;
        }

        public void setIsBusinessAuthSuccess(String isBusinessAuthSuccess) {
            this.isBusinessAuthSuccess = isBusinessAuthSuccess;
        }

        public String getBusinessLicenseImage() {
            return businessLicenseImage;
        }

        public void setBusinessLicenseImage(String businessLicenseImage) {
            this.businessLicenseImage = businessLicenseImage;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public String getStorefrontImage() {
            return storefrontImage;
        }

        public void setStorefrontImage(String storefrontImage) {
            this.storefrontImage = storefrontImage;
        }
    }
}
