/*
 * Response that adds only an untyped Object resultBean to BaseResponse; callers cast it before
 * use.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class SendServiceResult extends BaseResponse {
    private Object resultBean;

    public Object getResultBean() {
        return resultBean;
    }

    public void setResultBean(Object resultBean) {
        this.resultBean = resultBean;
    }
}
