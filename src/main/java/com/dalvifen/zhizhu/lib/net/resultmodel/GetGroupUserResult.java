/*
 * Holds the members of a group: resultBean carries totalNum and dataList, one entry per member
 * with id, two nickname fields and avatar.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

/**
 * Members of one group.
 */
public class GetGroupUserResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        /**
         * Read as given, not computed from dataList; totalNum can be 57 while the list holds 20
         * entries, and nothing here makes them match.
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
            private String userId;
            private String nickName;
            /**
             * Separate from nickName; the two are not merged here.
             */
            private String userNickName;
            private String imageUrl;
            private String imageName;

            public String getUserId() {
                return userId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getImageName() {
                return imageName;
            }
        }
    }
}
