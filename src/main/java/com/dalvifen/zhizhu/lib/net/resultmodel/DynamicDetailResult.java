/*
 * Holds the parsed reply for one dynamic: an outer envelope with a status code, a description and
 * a single ResultBeanBean that carries the record's fields. Both classes are plain mutable
 * holders. Each getter and setter reads or writes exactly one field, and the two toString methods
 * render the state as text. Nothing is checked or converted, so counts, coordinates, timestamps
 * and flags stay as the strings they were set with, and several fields are typed Object and hold
 * whatever was assigned. Callers read getResultBean() first and must expect null there and in any
 * field that was never set.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * Unlike the other replies in this package it does not extend BaseResponse, so code and desc are
 * declared here and are read through this class's own getters.
 */
public class DynamicDetailResult {

    /**
     * The status code is held as text, not as a number, so test it with equals against a String
     * value rather than with == or a numeric comparison.
     */
    private String code;
    /**
     * The single record; it stays null until setResultBean is called, so getResultBean can return
     * null on a fresh or partly filled instance.
     */
    private ResultBeanBean resultBean;
    private String desc;

    @Override
    public String toString() {
        // Joins the three fields by string concatenation: a null field prints as the word null,
        // code and desc are wrapped in single quotes, and resultBean is rendered through
        // ResultBeanBean.toString.
        return "DynamicDetailResult{" +
                "code='" + code + '\'' +
                ", resultBean=" + resultBean +
                ", desc='" + desc + '\'' +
                '}';
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultBeanBean resultBean) {
        this.resultBean = resultBean;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * One dynamic's fields as plain properties with no constructor of its own, so a new instance
     * has every field null except couponId.
     */
    public static class ResultBeanBean {

        /**
         * pageNumber, currentId, pageSize, updateBy, checkType, address, ipAddress, createBy and
         * dynamicDesc are typed Object, so any value can be stored and a reader must check its
         * runtime type before casting.
         */
        private Object pageNumber;
        /**
         * Counts such as collectionNum, fabulousNum, commentNum and forwardNum are Strings; parse
         * them before arithmetic, and expect Integer.parseInt to throw NumberFormatException on
         * null or non-numeric text.
         */
        private String collectionNum;
        private String city;
        private Object currentId;
        private Object pageSize;
        private String updateAt;
        private String videoId;
        /**
         * This is the only field with an initial value: getCouponId returns an empty string rather
         * than null on a fresh instance, though setCouponId(null) can still make it null.
         */
        private String couponId = "";
        private String dynamicType;
        private String createAt;
        private String province;
        private Object updateBy;
        private String fabulousNum;
        private String id;
        /**
         * Longitude and latitude are text; converting them with Double.parseDouble before use as
         * coordinates throws on null or malformed values, so guard the conversion.
         */
        private String longitude;
        private Object checkType;
        private Object address;
        /**
         * The delete flag is a String rather than a boolean, so any check depends on the exact
         * text stored.
         */
        private String isDelete;
        private Object ipAddress;
        private String dynamicStatus;
        private String userId;
        private String commentNum;
        private Object createBy;
        private String forwardNum;
        private String district;
        private String dynamicPermissions;
        private Object dynamicDesc;
        private String latitude;
        /**
         * The image fields form name and URL pairs for plain, thumbnail and WebP variants; each
         * field is set on its own, so one half of a pair can be null while the other is filled.
         */
        private String imageName;
        private String thumbImageName;
        private String imageUrl;
        private String thumbImageUrl;
        private String webpImageUrl;
        private String webpImageName;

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

        public String getImageName() {
            return imageName;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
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

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        /**
         * Returns the stored Object unchanged; no conversion happens here, so a caller expecting a
         * number must cast or parse it itself.
         */
        public Object getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(Object pageNumber) {
            this.pageNumber = pageNumber;
        }

        public String getCollectionNum() {
            return collectionNum;
        }

        public void setCollectionNum(String collectionNum) {
            this.collectionNum = collectionNum;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public Object getCurrentId() {
            return currentId;
        }

        public void setCurrentId(Object currentId) {
            this.currentId = currentId;
        }

        public Object getPageSize() {
            return pageSize;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getDynamicType() {
            return dynamicType;
        }

        public void setDynamicType(String dynamicType) {
            this.dynamicType = dynamicType;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public String getFabulousNum() {
            return fabulousNum;
        }

        public void setFabulousNum(String fabulousNum) {
            this.fabulousNum = fabulousNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public Object getCheckType() {
            return checkType;
        }

        public void setCheckType(Object checkType) {
            this.checkType = checkType;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public Object getIpAddress() {
            return ipAddress;
        }

        public void setIpAddress(Object ipAddress) {
            this.ipAddress = ipAddress;
        }

        public String getDynamicStatus() {
            return dynamicStatus;
        }

        public void setDynamicStatus(String dynamicStatus) {
            this.dynamicStatus = dynamicStatus;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public String getForwardNum() {
            return forwardNum;
        }

        public void setForwardNum(String forwardNum) {
            this.forwardNum = forwardNum;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getDynamicPermissions() {
            return dynamicPermissions;
        }

        public void setDynamicPermissions(String dynamicPermissions) {
            this.dynamicPermissions = dynamicPermissions;
        }

        public Object getDynamicDesc() {
            return dynamicDesc;
        }

        public void setDynamicDesc(Object dynamicDesc) {
            this.dynamicDesc = dynamicDesc;
        }

        @Override
        public String toString() {
            // Builds the text in declaration order from pageNumber through latitude, quoting
            // String values and printing Object values bare. imageName, thumbImageName, imageUrl,
            // thumbImageUrl, webpImageUrl and webpImageName are not part of the output, so a field
            // meant to appear in this text needs its own line here.
            return "ResultBeanBean{" +
                    "pageNumber=" + pageNumber +
                    ", collectionNum='" + collectionNum + '\'' +
                    ", city='" + city + '\'' +
                    ", currentId=" + currentId +
                    ", pageSize=" + pageSize +
                    ", updateAt='" + updateAt + '\'' +
                    ", videoId='" + videoId + '\'' +
                    ", couponId='" + couponId + '\'' +
                    ", dynamicType='" + dynamicType + '\'' +
                    ", createAt='" + createAt + '\'' +
                    ", province='" + province + '\'' +
                    ", updateBy=" + updateBy +
                    ", fabulousNum='" + fabulousNum + '\'' +
                    ", id='" + id + '\'' +
                    ", longitude='" + longitude + '\'' +
                    ", checkType=" + checkType +
                    ", address=" + address +
                    ", isDelete='" + isDelete + '\'' +
                    ", ipAddress=" + ipAddress +
                    ", dynamicStatus='" + dynamicStatus + '\'' +
                    ", userId='" + userId + '\'' +
                    ", commentNum='" + commentNum + '\'' +
                    ", createBy=" + createBy +
                    ", forwardNum='" + forwardNum + '\'' +
                    ", district='" + district + '\'' +
                    ", dynamicPermissions='" + dynamicPermissions + '\'' +
                    ", dynamicDesc=" + dynamicDesc +
                    ", latitude='" + latitude + '\'' +
                    '}';
        }
    }
}
