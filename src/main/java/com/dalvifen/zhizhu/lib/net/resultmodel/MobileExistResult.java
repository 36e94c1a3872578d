/*
 * Wraps one text flag, ifPhoneNumberExists, nested under resultBean.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class MobileExistResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        /**
         * Held as a String rather than a boolean, so callers must compare text, and a null value
         * must be handled separately.
         */
        private String ifPhoneNumberExists;

        public String getIfPhoneNumberExists() {
            return ifPhoneNumberExists;
        }
    }
}
