/*
 * Carries a reply holding a list of order summaries, each made of five String fields with getters
 * only. Nothing here converts the amount text or checks the photo and path values.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class MyOrderListResult extends BaseResponse {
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
            private String orderNo;
            private String goodsDescribes;
            /**
             * An amount held as text, so any sum or comparison needs parsing, and a null or
             * malformed value must be handled first.
             */
            private String orderAmount;
            private String ossImagePath;
            /**
             * urlPhoto and ossImagePath are independent Strings; nothing here chooses between them
             * or requires either to be set.
             */
            private String urlPhoto;

            public String getOrderNo() {
                return orderNo;
            }

            public String getGoodsDescribes() {
                return goodsDescribes;
            }

            public String getOrderAmount() {
                return orderAmount;
            }

            public String getOssImagePath() {
                return ossImagePath;
            }

            public String getUrlPhoto() {
                return urlPhoto;
            }
        }
    }
}
