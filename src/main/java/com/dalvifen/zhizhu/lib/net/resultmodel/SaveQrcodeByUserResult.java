/*
 * Carries a reply whose resultBean holds one string, qrcodeImgUrl. Both the wrapper and the string
 * are null when absent.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class SaveQrcodeByUserResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private String qrcodeImgUrl;

        public String getQrcodeImgUrl() {
            return qrcodeImgUrl;
        }
    }
}
