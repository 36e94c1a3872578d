/*
 * Personal verification response whose resultBean is an untyped Object on top of BaseResponse.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * 个人认证认证信息
 */
public class PersionIdentifyResult extends BaseResponse {
    private Object resultBean;

    public Object getResultBean() {
        return resultBean;
    }

    public void setResultBean(Object resultBean) {
        this.resultBean = resultBean;
    }
}
