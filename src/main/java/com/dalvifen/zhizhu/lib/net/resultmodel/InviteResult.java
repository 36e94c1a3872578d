/*
 * Holds invitees as resultBean, carrying totalNum and dataList, each entry with nickname, avatar
 * URL and name, and creation time.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

/**
 * People the user invited.
 */
public class InviteResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        /**
         * Not derived from dataList, so it can differ from dataList.size(); do not assume the two
         * match.
         */
        private int totalNum;
        private List<DataListBean> dataList;

        public int getTotalNum() {
            return totalNum;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {
            private String nickName;
            private String imageUrl;
            private String imageName;
            /**
             * A string; parse it before sorting by time, since text order matches time order only
             * for fixed-width formats.
             */
            private String createAt;

            public String getNickName() {
                return nickName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getImageName() {
                return imageName;
            }

            public String getCreateAt() {
                return createAt;
            }
        }
    }
}
