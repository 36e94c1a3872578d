/*
 * Models a reply whose resultBean holds a dataList of entries, each with a jump type and target,
 * activity and goods ids, and two image paths. Every field is a read-only String that stays null
 * when absent.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class ShopLoopsResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        /**
         * The getter returns this list directly, not a copy, and it may be null.
         */
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {
            /**
             * Kept as a raw string; nothing here checks or maps its value.
             */
            private String jumPathType;
            private String jumpUrl;
            private String activityId;
            private String goodsId;
            private String ossImagePath;
            private String urlPhoto;

            public String getJumPathType() {
                return jumPathType;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public String getActivityId() {
                return activityId;
            }

            public String getGoodsId() {
                return goodsId;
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
