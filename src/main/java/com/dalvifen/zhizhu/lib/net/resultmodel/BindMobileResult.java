package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * Third-party login reply; isBind "1" means the account already has a phone number.
 */
public class BindMobileResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private String isBind;

        public String getIsBind() {
            return isBind;
        }
    }
}
