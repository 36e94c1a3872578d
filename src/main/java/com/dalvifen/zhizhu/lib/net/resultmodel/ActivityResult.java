/*
 * Defines the shape of the start-up activity reply. resultBean holds updateAt and a list of
 * entries, each with two image strings and jump data: type, url, circle, dynamic and label. Every
 * type here has getters only.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

/**
 * Start-up activity images; updateAt tells whether the cached set is still current.
 */
public class ActivityResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        /**
         * updateAt is a plain string. This code does not compare it with anything, and it stays
         * null if the reply lacks it.
         */
        private String updateAt;
        private List<DataListBean> dataList;

        public String getUpdateAt() {
            return updateAt;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {
            /**
             * Each entry keeps its high- and low-resolution images as separate strings, with no
             * fallback from one to the other when one is null.
             */
            private String highResonImage;
            private String lowResonImage;
            private String circleId;
            private String dynamic_id;
            /**
             * jumpPathType is a string that sits beside jumpUrl, circleId, dynamic_id, labelId and
             * labelName. Each of these is null when the reply leaves it out.
             */
            private String jumpPathType;
            private String jumpUrl;
            private String labelId;
            private String labelName;

            public String getHighResonImage() {
                return highResonImage;
            }

            public String getLowResonImage() {
                return lowResonImage;
            }

            public String getCircleId() {
                return circleId;
            }

            public String getDynamic_id() {
                return dynamic_id;
            }

            public String getJumpPathType() {
                return jumpPathType;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public String getLabelId() {
                return labelId;
            }

            public String getLabelName() {
                return labelName;
            }
        }
    }
}
