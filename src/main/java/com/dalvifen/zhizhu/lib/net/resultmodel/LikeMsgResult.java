/*
 * Carries a reply whose payload is a list of GoodNotify objects nested under resultBean.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import com.dalvifen.zhizhu.model.GoodNotify;

import java.util.List;

public class LikeMsgResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        /**
         * getDataList returns this list itself, not a copy, and returns null if the list was never
         * set.
         */
        private List<GoodNotify> dataList;

        public List<GoodNotify> getDataList() {
            return dataList;
        }
    }
}
