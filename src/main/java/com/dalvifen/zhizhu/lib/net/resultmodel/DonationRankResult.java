/*
 * Holds a donation ranking: resultBean carries the cut-off endAt and dataList, with one entry per
 * user holding identity, avatar fields and a food coupon total. The list keeps the order it was
 * given; nothing here sorts it by foodCouponSUM.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

/**
 * Donation ranking up to endAt, with each user's food coupon sum.
 */
public class DonationRankResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        /**
         * A plain string; any date parsing, and knowing its format, falls to the caller.
         */
        private String endAt;
        private List<DataListBean> dataList;

        public String getEndAt() {
            return endAt;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {
            private String userId;
            private String nickName;
            private String accountNo;
            private String imageUrl;
            private String ossUserHeadImagePath;
            /**
             * An int that stays 0 when absent, so a user with no total and a user with 0 look the
             * same.
             */
            private int foodCouponSUM;

            public String getUserId() {
                return userId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getAccountNo() {
                return accountNo;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getOssUserHeadImagePath() {
                return ossUserHeadImagePath;
            }

            public int getFoodCouponSUM() {
                return foodCouponSUM;
            }
        }
    }
}
