/*
 * Wraps a single PetFileBean as the resultBean of a BaseResponse, null until set.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class PetFileInfoResult extends BaseResponse {

    private PetFileBean resultBean;

    public PetFileBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(PetFileBean resultBean) {
        this.resultBean = resultBean;
    }
}
