/*
 * Response model whose resultBean holds a nested ResultBeanBean that carries a single pwd string,
 * read through getters.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class UpdataUserPwdResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private String pwd;

        public String getPwd() {
            return pwd;
        }
    }
}
