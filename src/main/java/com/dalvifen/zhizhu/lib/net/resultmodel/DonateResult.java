/*
 * Response whose resultBean is typed as Object, so callers must check and cast whatever value it
 * holds.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class DonateResult extends BaseResponse {

private Object resultBean;

        public Object getResultBean() {
        return resultBean;
        }

        public void setResultBean(Object resultBean) {
        this.resultBean = resultBean;
        }
}
