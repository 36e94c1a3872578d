/*
 * Models a detail reply whose single payload record describes one post. The record mixes int
 * counters with String text fields and includes author, location, media, label, circle and service
 * data. The outer class adds only that record to what it inherits from BaseResponse. All fields
 * are mutable through plain getters and setters that do no checking. Some fields in the record are
 * declared further down, between the accessors, rather than at the top. Neither class overrides
 * toString, so logging an instance prints the default class-name-and-hash form, not its field
 * values.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * Adds only the payload below; any status or message handling comes from the parent class.
 */
public class ActivatDetailResultModel extends BaseResponse {
    /**
     * Null until set, so a reply whose payload was never filled needs a null check before the
     * nested getters are called.
     */
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultBeanBean resultBean) {
        this.resultBean = resultBean;
    }

    /**
     * Unlike the text-only record in the send result, counters here are primitive ints. The
     * coordinates, video size and yes/no style flags stay Strings.
     */
    public static class ResultBeanBean {

        /**
         * Ids are text, so comparisons must use equals rather than numeric comparison, and "007"
         * and "7" count as different ids.
         */
        private String id;
        private String accountNo;
        private String nickName;
        /**
         * The int counters default to 0 when they are never set. A missing count and a real zero
         * therefore look the same to a caller.
         */
        private int fabulousNum;
        private String imageName;
        private String imageUrl;
        /**
         * Each sharing channel keeps its own count, and setting one of them touches no other
         * field.
         */
        private int tikTokShareNum;
        private int weChatFriendShareNum;
        private int viewNum;
        private int sinaMicroblogShareNum;
        private String userId;
        private int qqSpaceShareNum;
        /**
         * The total is stored on its own, and no code here sums the per-channel counts into it. If
         * a caller raises qqFriendShareNum from 3 to 4 and does not update the total, the two
         * disagree.
         */
        private int totalShareNum;
        /**
         * Label names and label ids are two separate strings. Nothing here splits them or checks
         * that the two line up entry for entry.
         */
        private String labelNames;
        private String subjectClassify;
        private int friendCircleShareNum;
        private String labelIds;
        /**
         * The first-frame image URL has a matching name field, videoFirstFrameImageName, declared
         * lower down among the accessors.
         */
        private String videoFirstFrameImageUrl;
        private int qqFriendShareNum;
        private String userImageName;
        private String videoName;
        /**
         * The like flag is a String, not a boolean, so callers decide which text means yes. The
         * same holds for isCare.
         */
        private String isLike;
        private String userImageUrl;
        private String city;
        private String dynamicStatus;
        private String createAt;
        private String address;
        private String district;
        private String province;
        private String dynamicDesc;
        private String videoUrl;
        private String isCare;
        private String circleId;
        private String circleName;
        private String fileType;
        private String longitude;
        /**
         * The field list continues below among the methods: latitude, serveId, webpImageName,
         * dynamicType, videoHeight, videoWidth, serveName, the thumbnail fields, commentNum and
         * videoFirstFrameImageName. Java lets methods use fields declared after them, so this
         * order does not affect behaviour.
         */
        private String webpImageUrl;

        /**
         * The getters and setters that follow copy values in and out directly. An int setter
         * accepts negative numbers, and a String setter accepts null or empty text.
         */
        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public String getUserImageName() {
            return userImageName;
        }

        public void setUserImageName(String userImageName) {
            this.userImageName = userImageName;
        }

        public String getDynamicStatus() {
            return dynamicStatus;
        }

        public void setDynamicStatus(String dynamicStatus) {
            this.dynamicStatus = dynamicStatus;
        }

        public String getLabelNames() {
            return labelNames;
        }

        public void setLabelNames(String labelNames) {
            this.labelNames = labelNames;
        }

        public String getUserImageUrl() {
            return userImageUrl;
        }

        public void setUserImageUrl(String userImageUrl) {
            this.userImageUrl = userImageUrl;
        }

        public String getIsLike() {
            return isLike;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public int getQqFriendShareNum() {
            return qqFriendShareNum;
        }

        public void setQqFriendShareNum(int qqFriendShareNum) {
            this.qqFriendShareNum = qqFriendShareNum;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        /**
         * Latitude is text with no range check, like longitude above, so both coordinates must be
         * parsed before any distance or map use.
         */
        private String latitude;

        public String getServeId() {
            return serveId;
        }

        public void setServeId(String serveId) {
            this.serveId = serveId;
        }

        /**
         * The service id and service name are separate strings with nothing here tying one to the
         * other.
         */
        private String serveId;
        private String webpImageName;

        public String getWebpImageName() {
            return webpImageName;
        }

        public void setWebpImageName(String webpImageName) {
            this.webpImageName = webpImageName;
        }

        public int getQqSpaceShareNum() {
            return qqSpaceShareNum;
        }

        public void setQqSpaceShareNum(int qqSpaceShareNum) {
            this.qqSpaceShareNum = qqSpaceShareNum;
        }

        public String getDynamicType() {
            return dynamicType;
        }

        public void setDynamicType(String dynamicType) {
            this.dynamicType = dynamicType;
        }

        private String dynamicType;

        public String getVideoHeight() {
            return videoHeight;
        }

        public void setVideoHeight(String videoHeight) {
            this.videoHeight = videoHeight;
        }

        public String getVideoWidth() {
            return videoWidth;
        }

        public void setVideoWidth(String videoWidth) {
            this.videoWidth = videoWidth;
        }

        /**
         * Video height and width are Strings, so an aspect ratio needs both parsed first. For
         * example, "1920" and "1080" give 1080 divided by 1920, which is 0.5625, and empty text
         * would make the parse fail.
         */
        private String videoHeight;
        private String videoWidth;

        public String getServeName() {
            return serveName;
        }

        public void setServeName(String serveName) {
            this.serveName = serveName;
        }

        private String serveName;

        public String getVideoFirstFrameImageUrl() {
            return videoFirstFrameImageUrl;
        }

        public void setVideoFirstFrameImageUrl(String videoFirstFrameImageUrl) {
            this.videoFirstFrameImageUrl = videoFirstFrameImageUrl;
        }

        public String getLabelIds() {
            return labelIds;
        }

        public void setLabelIds(String labelIds) {
            this.labelIds = labelIds;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public int getFabulousNum() {
            return fabulousNum;
        }

        public void setFabulousNum(int fabulousNum) {
            this.fabulousNum = fabulousNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getTikTokShareNum() {
            return tikTokShareNum;
        }

        public void setTikTokShareNum(int tikTokShareNum) {
            this.tikTokShareNum = tikTokShareNum;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getWebpImageUrl() {
            return webpImageUrl;
        }

        public void setWebpImageUrl(String webpImageUrl) {
            this.webpImageUrl = webpImageUrl;
        }

        public int getWeChatFriendShareNum() {
            return weChatFriendShareNum;
        }

        public void setWeChatFriendShareNum(int weChatFriendShareNum) {
            this.weChatFriendShareNum = weChatFriendShareNum;
        }

        public int getViewNum() {
            return viewNum;
        }

        public void setViewNum(int viewNum) {
            this.viewNum = viewNum;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getSinaMicroblogShareNum() {
            return sinaMicroblogShareNum;
        }

        public void setSinaMicroblogShareNum(int sinaMicroblogShareNum) {
            this.sinaMicroblogShareNum = sinaMicroblogShareNum;
        }

        public String getThumbImageName() {
            return thumbImageName;
        }

        public void setThumbImageName(String thumbImageName) {
            this.thumbImageName = thumbImageName;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        /**
         * Thumbnail name and URL are declared here, between their accessors, and work the same way
         * as the fields at the top.
         */
        private String thumbImageName;

        public String getThumbImageUrl() {
            return thumbImageUrl;
        }

        public void setThumbImageUrl(String thumbImageUrl) {
            this.thumbImageUrl = thumbImageUrl;
        }

        private String thumbImageUrl;

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        /**
         * The comment count is an int here, defaulting to 0, while the send result's record stores
         * it as text. Code that moves a count between the two models must convert it.
         */
        private int commentNum;

        public int getTotalShareNum() {
            return totalShareNum;
        }

        public void setTotalShareNum(int totalShareNum) {
            this.totalShareNum = totalShareNum;
        }

        public String getSubjectClassify() {
            return subjectClassify;
        }

        public void setSubjectClassify(String subjectClassify) {
            this.subjectClassify = subjectClassify;
        }

        public int getFriendCircleShareNum() {
            return friendCircleShareNum;
        }

        public void setFriendCircleShareNum(int friendCircleShareNum) {
            this.friendCircleShareNum = friendCircleShareNum;
        }

        public String getIsCare() {
            return isCare;
        }

        public void setIsCare(String isCare) {
            this.isCare = isCare;
        }

        public String getVideoFirstFrameImageName() {
            return videoFirstFrameImageName;
        }

        public void setVideoFirstFrameImageName(String videoFirstFrameImageName) {
            this.videoFirstFrameImageName = videoFirstFrameImageName;
        }

        /**
         * Declared after its accessors. It pairs with videoFirstFrameImageUrl above, but nothing
         * keeps the two in step.
         */
        private String videoFirstFrameImageName;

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

        public String getDynamicDesc() {
            return dynamicDesc;
        }

        public void setDynamicDesc(String dynamicDesc) {
            this.dynamicDesc = dynamicDesc;
        }

        /**
         * The file type is free text, and nothing in this class checks it against dynamicType or
         * the image and video fields.
         */
        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }
    }
}
