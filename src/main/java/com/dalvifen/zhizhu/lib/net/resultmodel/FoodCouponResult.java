/*
 * Holds food coupon records as resultBean, then dataList, one entry per record with its type,
 * creation time and coupon amount, all as strings.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

/**
 * Food coupon records.
 */
public class FoodCouponResult extends BaseResponse {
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
            private String recordTypes;
            private String createAt;
            /**
             * Stored as text, so values such as "3" and "20" must be parsed before they are
             * summed; parsing non-numeric text throws.
             */
            private String foodCoupon;

            public String getRecordTypes() {
                return recordTypes;
            }

            public String getCreateAt() {
                return createAt;
            }

            public String getFoodCoupon() {
                return foodCoupon;
            }
        }
    }
}
