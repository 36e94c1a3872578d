/*
 * Response model whose resultBean wraps a dataList of BaseUserResult entries rather than a nested
 * bean of its own.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class WaitUserResponse extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private List<BaseUserResult> dataList;

        public List<BaseUserResult> getDataList() {
            return dataList;
        }
    }
}
