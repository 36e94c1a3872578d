/*
 * Models a reply holding a list of dynamic entries, each with user, description, label, circle,
 * video and image fields. Of its 24 fields, only position can be changed after the object is
 * filled, through its setter; the others are read-only here. The three int fields, fabulousNum,
 * commentNum and position, default to 0, while every other field is a String that defaults to
 * null.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class MyActivatResult extends BaseResponse {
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
            private String userImageUrl;
            private String userImageName;
            private String dynamicDesc;
            private String dynamicType;
            /**
             * fabulousNum and commentNum are ints, so an absent value reads as 0, but
             * totalShareNum below is a String and reads as null; code that handles the three
             * counts together must treat these two cases differently.
             */
            private int fabulousNum;
            private int commentNum;
            private String totalShareNum;
            private String labelIds;
            private String labelNames;
            /**
             * isLike and isCare are Strings, not booleans, so a caller tests them by comparing
             * text and must allow for null.
             */
            private String isLike;
            private String isCare;
            private String circleId;
            private String circleName;
            private String videoName;
            private String videoUrl;
            /**
             * The video first-frame, thumb and webp images each come as a URL paired with a name;
             * each pair is independent, and any member of a pair may be null on its own.
             */
            private String videoFirstFrameImageUrl;
            private String videoFirstFrameImageName;
            private String thumbImageUrl;
            private String thumbImageName;
            private String webpImageUrl;
            private String webpImageName;
            /**
             * Unlike the other fields, this one has a setter, so code holding the entry can record
             * a position on it after the list arrives; it stays 0 until set.
             */
            private int position;

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserImageUrl() {
                return userImageUrl;
            }

            public String getUserImageName() {
                return userImageName;
            }

            public String getDynamicDesc() {
                return dynamicDesc;
            }

            public String getDynamicType() {
                return dynamicType;
            }

            public int getFabulousNum() {
                return fabulousNum;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public String getTotalShareNum() {
                return totalShareNum;
            }

            public String getLabelIds() {
                return labelIds;
            }

            public String getLabelNames() {
                return labelNames;
            }

            public String getIsLike() {
                return isLike;
            }

            public String getIsCare() {
                return isCare;
            }

            public String getCircleId() {
                return circleId;
            }

            public String getCircleName() {
                return circleName;
            }

            public String getVideoName() {
                return videoName;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public String getVideoFirstFrameImageUrl() {
                return videoFirstFrameImageUrl;
            }

            public String getVideoFirstFrameImageName() {
                return videoFirstFrameImageName;
            }

            public String getThumbImageUrl() {
                return thumbImageUrl;
            }

            public String getThumbImageName() {
                return thumbImageName;
            }

            public String getWebpImageUrl() {
                return webpImageUrl;
            }

            public String getWebpImageName() {
                return webpImageName;
            }

            public int getPosition() {
                return position;
            }

            /**
             * This is the only mutator in the class; it overwrites the value with no range check,
             * so negative numbers are accepted.
             */
            public void setPosition(int position) {
                this.position = position;
            }
        }
    }
}
