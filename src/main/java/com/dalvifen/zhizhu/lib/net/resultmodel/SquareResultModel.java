/*
 * Models a list reply of posts in which resultBean wraps a dataList of Serializable entries with
 * author details, a description, a type, counts, labels, flags, a circle, and video and image
 * links. Unlike the ranking and topic entries, every field here, counts included, is a String with
 * both a getter and a setter, so an entry can be built or changed one field at a time. Callers go
 * through getResultBean, then getDataList, then the entry getters, and any field the reply left
 * out reads null.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.io.Serializable;
import java.util.List;

public class SquareResultModel extends BaseResponse {
    /**
     * Stays null until filled, so check it before calling getDataList.
     */
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        /**
         * Handed back as the stored list itself, not a copy.
         */
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * All fields are strings, so Java serialization covers every one of them. No
         * serialVersionUID is declared, so the JVM derives one from the class, and adding or
         * removing a field stops older serialized entries from being read back.
         */
        public static class DataListBean implements Serializable {
            private String id;
            private String userId;
            private String accountNo;
            private String nickName;
            private String userImageUrl;
            private String userImageName;
            private String dynamicDesc;
            private String dynamicType;
            /**
             * Counts are strings here, so a missing count is null rather than 0. Code that turns
             * one into a number, as Integer.parseInt("12") gives 12, must first handle null and
             * non-numeric text, since parseInt throws on both.
             */
            private String fabulousNum;
            private String commentNum;
            private String totalShareNum;
            private String labelIds;
            /**
             * Read through getLabelName and written through setLabelNames, so the getter and
             * setter names differ by one letter. A JavaBeans-style tool therefore sees two
             * separate properties: labelName, which is read-only, and labelNames, which is
             * write-only.
             */
            private String labelNames;
            private String isLike;
            private String isCare;
            private String circleId;
            private String circleName;
            private String videoName;
            private String videoUrl;
            private String videoFirstFrameImageUrl;
            private String videoFirstFrameImageName;
            private String webpImageUrl;
            private String webpImageName;

            /**
             * Returns labelNames; this class has no getLabelNames method.
             */
            public String getLabelName() {
                return labelNames;
            }

            public String getId() {
                return id;
            }

            /**
             * Each setter stores the given value as is, without a null or format check, and writes
             * only its own field.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getAccountNo() {
                return accountNo;
            }

            public void setAccountNo(String accountNo) {
                this.accountNo = accountNo;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getUserImageUrl() {
                return userImageUrl;
            }

            public void setUserImageUrl(String userImageUrl) {
                this.userImageUrl = userImageUrl;
            }

            public String getUserImageName() {
                return userImageName;
            }

            public void setUserImageName(String userImageName) {
                this.userImageName = userImageName;
            }

            public String getDynamicDesc() {
                return dynamicDesc;
            }

            public void setDynamicDesc(String dynamicDesc) {
                this.dynamicDesc = dynamicDesc;
            }

            public String getDynamicType() {
                return dynamicType;
            }

            public void setDynamicType(String dynamicType) {
                this.dynamicType = dynamicType;
            }

            public String getFabulousNum() {
                return fabulousNum;
            }

            /**
             * Takes text, not a number. To raise a count of "4" by one, a caller parses it, adds 1
             * and stores "5".
             */
            public void setFabulousNum(String fabulousNum) {
                this.fabulousNum = fabulousNum;
            }

            public String getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(String commentNum) {
                this.commentNum = commentNum;
            }

            public String getTotalShareNum() {
                return totalShareNum;
            }

            public void setTotalShareNum(String totalShareNum) {
                this.totalShareNum = totalShareNum;
            }

            public String getLabelIds() {
                return labelIds;
            }

            public void setLabelIds(String labelIds) {
                this.labelIds = labelIds;
            }

            public void setLabelNames(String labelNames) {
                this.labelNames = labelNames;
            }

            public String getIsLike() {
                return isLike;
            }

            /**
             * Writes only isLike and leaves fabulousNum untouched, so the two change together only
             * if a caller sets both.
             */
            public void setIsLike(String isLike) {
                this.isLike = isLike;
            }

            public String getIsCare() {
                return isCare;
            }

            public void setIsCare(String isCare) {
                this.isCare = isCare;
            }

            public String getCircleId() {
                return circleId;
            }

            public void setCircleId(String circleId) {
                this.circleId = circleId;
            }

            public String getCircleName() {
                return circleName;
            }

            public void setCircleName(String circleName) {
                this.circleName = circleName;
            }

            public String getVideoName() {
                return videoName;
            }

            public void setVideoName(String videoName) {
                this.videoName = videoName;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getVideoFirstFrameImageUrl() {
                return videoFirstFrameImageUrl;
            }

            public void setVideoFirstFrameImageUrl(String videoFirstFrameImageUrl) {
                this.videoFirstFrameImageUrl = videoFirstFrameImageUrl;
            }

            public String getVideoFirstFrameImageName() {
                return videoFirstFrameImageName;
            }

            public void setVideoFirstFrameImageName(String videoFirstFrameImageName) {
                this.videoFirstFrameImageName = videoFirstFrameImageName;
            }

            public String getWebpImageUrl() {
                return webpImageUrl;
            }

            public void setWebpImageUrl(String webpImageUrl) {
                this.webpImageUrl = webpImageUrl;
            }

            public String getWebpImageName() {
                return webpImageName;
            }

            public void setWebpImageName(String webpImageName) {
                this.webpImageName = webpImageName;
            }
        }
    }
}
