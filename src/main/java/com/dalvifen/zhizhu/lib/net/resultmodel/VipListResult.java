/*
 * Response model whose resultBean wraps a dataList of DataListBean entries, each carrying only a
 * levelVip string.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class VipListResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {
            /**
             * The level is kept as a String, and no parsing to a number happens here.
             */
            private String levelVip;

            public String getLevelVip() {
                return levelVip;
            }
        }
    }
}
