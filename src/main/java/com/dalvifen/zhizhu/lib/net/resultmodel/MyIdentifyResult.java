/*
 * Holds three text fields, idNo, phoneNo and name, with getters only.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class MyIdentifyResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        /**
         * Kept as a String, so leading zeros and any non-digit characters stay exactly as
         * received.
         */
        private String idNo;
        private String phoneNo;
        private String name;

        public String getIdNo() {
            return idNo;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public String getName() {
            return name;
        }
    }
}
