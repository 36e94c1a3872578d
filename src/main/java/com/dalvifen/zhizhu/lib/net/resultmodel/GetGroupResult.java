/*
 * Holds a reply listing groups as resultBean, then dataList, one entry per group with its id, name
 * and icon, plus a userId with that user's nickname. The nickname is the one field with a setter,
 * so it can be updated in place after loading.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

/**
 * Groups of the user, with the user's nickname in each.
 */
public class GetGroupResult extends BaseResponse {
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
            private String groupId;
            private String groupName;
            private String groupIconUrl;
            private String groupIconName;
            private String userId;
            private String userNickName;

            public String getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getGroupIconUrl() {
                return groupIconUrl;
            }

            public String getGroupIconName() {
                return groupIconName;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserNickName() {
                return userNickName;
            }

            /**
             * Changes only this in-memory entry; anything else holding the same entry through
             * getDataList sees the change, since the list is not copied.
             */
            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }
        }
    }
}
