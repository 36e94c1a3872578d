/*
 * Carries a reply whose resultBean holds a single content string, which is null when absent.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class TextResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
