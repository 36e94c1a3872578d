/*
 * Joined-group list response held in public fields with no accessors: a code and desc, and a page
 * record whose dataList carries one DataListBean per listed group. Unlike most result classes here
 * it does not extend BaseResponse, so code and desc are declared directly.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

/**
 * 加入的群列表
 */
public class MyGroupListResult {

        /**
         * code is a String, so compare it as text.
         */
        public String code;
        public ResultBeanBean resultBean;
        public String desc;

    @Override
    public String toString() {
        return "MyGroupListResult{" +
                "code='" + code + '\'' +
                ", resultBean=" + resultBean +
                ", desc='" + desc + '\'' +
                '}';
    }

    /**
     * Paging record; every count is an int defaulting to 0, and dataList stays null when not
     * filled.
     */
    public static class ResultBeanBean {
        public int totalNum;
        public int totalPage;
        public int num;
        public int currentPage;
        public List<DataListBean> dataList;

        @Override
        public String toString() {
            return "ResultBeanBean{" +
                    "totalNum=" + totalNum +
                    ", totalPage=" + totalPage +
                    ", num=" + num +
                    ", currentPage=" + currentPage +
                    ", dataList=" + dataList +
                    '}';
        }

        /**
         * One list row; pageNumber and pageSize sit on each row as Strings rather than on the page
         * record.
         */
        public static class DataListBean {
            public String groupOwnerId;
            public String pageNumber;
            public String nickName;
            public String groupId;
            public String pageSize;
            public String userId;
            public String createAt;
            public String createBy;
            public String groupName;
            public String groupUserId;
            public String groupUserStatus;
            public String accountNo;
            public String id;
            public String userNickName;

            /**
             * These six image fields are not part of the toString output.
             */
            public String imageName;
            public String imageUrl;
            public String thumbImageName;
            public String thumbImageUrl;
            public String webpImageName;
            public String webpImageUrl;

            /**
             * Quotes some values and not others: for example pageNumber, pageSize, createBy,
             * groupUserId and accountNo print without quotes.
             */
            @Override
            public String toString() {
                return "DataListBean{" +
                        "groupOwnerId='" + groupOwnerId + '\'' +
                        ", pageNumber=" + pageNumber +
                        ", nickName='" + nickName + '\'' +
                        ", groupId='" + groupId + '\'' +
                        ", pageSize=" + pageSize +
                        ", userId='" + userId + '\'' +
                        ", createAt='" + createAt + '\'' +
                        ", createBy=" + createBy +
                        ", groupName='" + groupName + '\'' +
                        ", groupUserId=" + groupUserId +
                        ", groupUserStatus='" + groupUserStatus + '\'' +
                        ", accountNo=" + accountNo +
                        ", id='" + id + '\'' +
                        ", userNickName='" + userNickName + '\'' +
                        '}';
            }
        }
    }
}
