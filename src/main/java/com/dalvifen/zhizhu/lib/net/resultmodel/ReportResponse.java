/*
 * Report response that adds only an untyped Object resultBean to BaseResponse, which callers must
 * cast before use.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * 举报数据返回
 */

public class ReportResponse extends BaseResponse {
    private Object resultBean;

    public Object getResultBean() {
        return resultBean;
    }

    public void setResultBean(Object resultBean) {
        this.resultBean = resultBean;
    }
}
