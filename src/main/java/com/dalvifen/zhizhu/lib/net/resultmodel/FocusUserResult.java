/*
 * Reply whose result is typed Object, so callers check its runtime type before casting.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class FocusUserResult extends BaseResponse {

    private Object resultBean;

    public Object getResultBean() {
        return resultBean;
    }

    public void setResultBean(Object resultBean) {
        this.resultBean = resultBean;
    }

}
