/*
 * Models a reply holding a list of entries, each made of nine String fields covering ids, a
 * description, an update time, a video name and image URL and name pairs. Nothing in this file
 * assigns the fields, so an entry reads null for any value that was not supplied. The getters
 * return each value as stored, with no trimming or defaults.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class MyIssueResult extends BaseResponse {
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
            private String id;
            private String userId;
            private String dynamicDesc;
            /**
             * updateAt is raw text; sorting entries by it needs parsing, because ordering by
             * String comparison only matches time order when every value shares the same format.
             */
            private String updateAt;
            private String videoName;
            private String videoFirstFrameImageUrl;
            private String videoFirstFrameImageName;
            /**
             * The webp pair and the first-frame pair above are separate fields; either pair may be
             * present without the other.
             */
            private String webpImageUrl;
            private String webpImageName;

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getDynamicDesc() {
                return dynamicDesc;
            }

            public String getUpdateAt() {
                return updateAt;
            }

            public String getVideoName() {
                return videoName;
            }

            public String getVideoFirstFrameImageUrl() {
                return videoFirstFrameImageUrl;
            }

            public String getVideoFirstFrameImageName() {
                return videoFirstFrameImageName;
            }

            public String getWebpImageUrl() {
                return webpImageUrl;
            }

            public String getWebpImageName() {
                return webpImageName;
            }
        }
    }
}
