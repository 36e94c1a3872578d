/*
 * Response that adds only an untyped Object resultBean to BaseResponse; callers must cast whatever
 * it holds.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class ReadMsgResult extends BaseResponse {
    private Object resultBean;

    public Object getResultBean() {
        return resultBean;
    }

    public void setResultBean(Object resultBean) {
        this.resultBean = resultBean;
    }
}
