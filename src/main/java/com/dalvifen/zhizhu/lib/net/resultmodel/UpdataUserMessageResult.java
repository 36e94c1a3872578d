/*
 * Response model whose resultBean payload is kept untyped, as a plain Object.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class UpdataUserMessageResult extends BaseResponse {
    private Object resultBean;

    public Object getResultBean() {
        return resultBean;
    }
}
