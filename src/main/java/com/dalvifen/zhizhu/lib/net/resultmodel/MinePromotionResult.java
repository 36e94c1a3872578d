/*
 * Carries a reply holding a list of coupon-like records. Each record has six fields, all of them
 * Strings, and offers getters only, so callers read but cannot change them.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class MinePromotionResult extends BaseResponse {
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
            private String couponId;
            /**
             * A count kept as text, like expirationAt below; numeric or date use needs parsing,
             * and a null or non-numeric value makes Integer.parseInt throw.
             */
            private String couponSurplusNum;
            private String fullCondition;
            private String couponDescribe;
            private String applicablePlatform;
            private String expirationAt;

            public String getCouponId() {
                return couponId;
            }

            public String getCouponSurplusNum() {
                return couponSurplusNum;
            }

            public String getFullCondition() {
                return fullCondition;
            }

            public String getCouponDescribe() {
                return couponDescribe;
            }

            public String getApplicablePlatform() {
                return applicablePlatform;
            }

            public String getExpirationAt() {
                return expirationAt;
            }
        }
    }
}
