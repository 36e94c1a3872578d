/*
 * Wraps a boolean check result and a String insurUrl in resultBean over BaseResponse.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class IsLegalTimeResult extends BaseResponse {

    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultBeanBean resultBean) {
        this.resultBean = resultBean;
    }

    public static class ResultBeanBean {
        private String insurUrl;
        /**
         * Primitive boolean, false when unset. Its accessors isLegal and setLegal name the bean
         * property legal, not isLegal.
         */
        private boolean isLegal;

        public boolean isLegal() {
            return isLegal;
        }

        public void setLegal(boolean legal) {
            isLegal = legal;
        }

        public String getInsurUrl() {
            return insurUrl;
        }

        public void setInsurUrl(String insurUrl) {
            this.insurUrl = insurUrl;
        }
    }
}
