/*
 * Carries a reply whose resultBean holds a single authCode string, which is null when the reply
 * lacks it.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class SendCodeResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private String authCode;

        public String getAuthCode() {
            return authCode;
        }
    }
}
