/*
 * Envelope for a delete response whose resultBean is an untyped Object, so callers must check its
 * type and cast before use.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class DeleteDynamicResult extends BaseResponse {

    private Object resultBean;

    public Object getResultBean() {
        return resultBean;
    }

    public void setResultBean(Object resultBean) {
        this.resultBean = resultBean;
    }

}
