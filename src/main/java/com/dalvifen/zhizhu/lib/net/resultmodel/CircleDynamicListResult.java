/*
 * Defines the shape of a paged dynamic list reply. resultBean holds dataList, and each
 * DataListBean is one dynamic with its author, text, type and status, labels, like and care flags,
 * counters, image and video media, place, and a list position. Unlike the other reply types,
 * DataListBean has setters and is Serializable, so an item can be changed in place and passed on
 * as a whole. No setter on an item recalculates any other field, so a caller that changes one
 * value updates every related value itself.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.io.Serializable;
import java.util.List;

/**
 * Paged list of dynamics; a list item is also handed to the next screen as the "data" extra.
 */
public class CircleDynamicListResult extends BaseResponse {
    /**
     * Stays null if the reply has no resultBean, so check it before calling getDataList.
     */
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        /**
         * dataList stays null if the reply omits it, so a caller merging pages checks it before
         * iterating or appending.
         */
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * Every field is a String or an int, so the whole item serializes without extra handling.
         * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or
         * removing a field changes that value, and a copy written with the old shape then fails to
         * read back.
         */
        public static class DataListBean implements Serializable {
            private String id;
            private String userId;
            private String accountNo;
            /**
             * The author's nick name and avatar url and name are stored on each item, so changing
             * them on one item does not touch the author's other items.
             */
            private String nickName;
            private String userImageUrl;
            private String userImageName;
            private String dynamicDesc;
            private String dynamicType;
            /**
             * dynamicStatus has a setter but no getter. The same holds for viewNum, the
             * per-platform share counts and the place fields, so inside this class they can be
             * written but not read back.
             */
            private String dynamicStatus;
            /**
             * createAt is kept as the raw string from the reply, and this class does no date
             * parsing.
             */
            private String createAt;
            private String circleId;
            /**
             * labelIds and labelNames are two separate strings that the class does not keep in
             * step, so a caller that changes one must update the other too.
             */
            private String labelIds;
            private String labelNames;
            /**
             * isLike and isCare are strings, not booleans, so a toggle has to write back the same
             * text values the reply uses, through setIsLike and setIsCare.
             */
            private String isLike;
            private String isCare;
            /**
             * The counters are ints, so any count the reply omits reads as 0. fabulousNum is not
             * linked to isLike: after setIsLike, the count stays at 5 until setFabulousNum(6) is
             * called.
             */
            private int fabulousNum;
            private int commentNum;
            private int viewNum;
            /**
             * totalShareNum is its own field, not a sum of the per-platform counts. Raising one
             * platform's count from 2 to 3 through its setter leaves a total of 10 at 10 unless
             * setTotalShareNum is also called.
             */
            private int totalShareNum;
            private int tikTokShareNum;
            private int weChatFriendShareNum;
            private int friendCircleShareNum;
            private int qqFriendShareNum;
            private int qqSpaceShareNum;
            private int sinaMicroblogShareNum;
            /**
             * Image fields come in url-and-name pairs for the full, thumbnail and webp forms. Each
             * is set on its own, and any form can be null while the others are filled.
             */
            private String imageUrl;
            private String imageName;
            private String thumbImageUrl;
            private String thumbImageName;
            private String webpImageUrl;
            private String webpImageName;
            /**
             * Video fields also pair a url with a name, for both the video and its first frame.
             * Width and height are strings, such as "1080", and need parsing before an aspect
             * ratio can be computed.
             */
            private String videoUrl;
            private String videoName;
            private String videoFirstFrameImageUrl;
            private String videoFirstFrameImageName;
            private String videoWidth;
            private String videoHeight;
            private String address;
            private String province;
            private String city;
            private String district;
            /**
             * Latitude and longitude are strings, and nothing here converts or range-checks them.
             */
            private String latitude;
            private String longitude;
            /**
             * position starts at 0 until setPosition is called. As a plain field, it travels with
             * the item when the item is serialized; for example, an item stored at index 3 still
             * reads 3 on the other side.
             */
            private int position;

            public String getId() {
                return id;
            }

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

            public void setDynamicStatus(String dynamicStatus) {
                this.dynamicStatus = dynamicStatus;
            }

            public String getCreateAt() {
                return createAt;
            }

            public void setCreateAt(String createAt) {
                this.createAt = createAt;
            }

            public String getCircleId() {
                return circleId;
            }

            public void setCircleId(String circleId) {
                this.circleId = circleId;
            }

            public String getLabelIds() {
                return labelIds;
            }

            public void setLabelIds(String labelIds) {
                this.labelIds = labelIds;
            }

            public String getLabelNames() {
                return labelNames;
            }

            public void setLabelNames(String labelNames) {
                this.labelNames = labelNames;
            }

            public String getIsLike() {
                return isLike;
            }

            public void setIsLike(String isLike) {
                this.isLike = isLike;
            }

            public String getIsCare() {
                return isCare;
            }

            public void setIsCare(String isCare) {
                this.isCare = isCare;
            }

            public int getFabulousNum() {
                return fabulousNum;
            }

            public void setFabulousNum(int fabulousNum) {
                this.fabulousNum = fabulousNum;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public void setViewNum(int viewNum) {
                this.viewNum = viewNum;
            }

            public int getTotalShareNum() {
                return totalShareNum;
            }

            public void setTotalShareNum(int totalShareNum) {
                this.totalShareNum = totalShareNum;
            }

            public void setTikTokShareNum(int tikTokShareNum) {
                this.tikTokShareNum = tikTokShareNum;
            }

            public void setWeChatFriendShareNum(int weChatFriendShareNum) {
                this.weChatFriendShareNum = weChatFriendShareNum;
            }

            public void setFriendCircleShareNum(int friendCircleShareNum) {
                this.friendCircleShareNum = friendCircleShareNum;
            }

            public void setQqFriendShareNum(int qqFriendShareNum) {
                this.qqFriendShareNum = qqFriendShareNum;
            }

            public void setQqSpaceShareNum(int qqSpaceShareNum) {
                this.qqSpaceShareNum = qqSpaceShareNum;
            }

            public void setSinaMicroblogShareNum(int sinaMicroblogShareNum) {
                this.sinaMicroblogShareNum = sinaMicroblogShareNum;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getImageName() {
                return imageName;
            }

            public void setImageName(String imageName) {
                this.imageName = imageName;
            }

            public String getThumbImageUrl() {
                return thumbImageUrl;
            }

            public void setThumbImageUrl(String thumbImageUrl) {
                this.thumbImageUrl = thumbImageUrl;
            }

            public String getThumbImageName() {
                return thumbImageName;
            }

            public void setThumbImageName(String thumbImageName) {
                this.thumbImageName = thumbImageName;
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

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getVideoName() {
                return videoName;
            }

            public void setVideoName(String videoName) {
                this.videoName = videoName;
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

            public String getVideoWidth() {
                return videoWidth;
            }

            public void setVideoWidth(String videoWidth) {
                this.videoWidth = videoWidth;
            }

            public String getVideoHeight() {
                return videoHeight;
            }

            public void setVideoHeight(String videoHeight) {
                this.videoHeight = videoHeight;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public int getPosition() {
                return position;
            }

            /**
             * Stores the value as given, with no check against any list size, so a negative or
             * outdated index is kept unchanged.
             */
            public void setPosition(int position) {
                this.position = position;
            }
        }
    }
}
