/*
 * Carries a reply whose resultBean holds a dataList of plain strings. getDataList returns that
 * list itself, or null when the reply had none.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class StringListResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private List<String> dataList;

        public List<String> getDataList() {
            return dataList;
        }
    }
}
