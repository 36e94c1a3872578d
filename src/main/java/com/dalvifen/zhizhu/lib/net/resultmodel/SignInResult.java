/*
 * Holds a sign-in response whose payload is a single String, null until set.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class SignInResult extends BaseResponse {

    private String resultBean;

    public String getResultBean() {
        return resultBean;
    }

    public void setResultBean(String resultBean) {
        this.resultBean = resultBean;
    }
}
