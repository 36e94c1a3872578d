/*
 * Holds a reply that carries a code, a description and one nested record, with setters to fill it
 * and getters to read it back. Every field in both classes is a String, and nothing here checks,
 * parses or converts a value. Fields stay null until their setter is called. Values pass through
 * unchanged between setters and getters. The two toString methods nest: the outer one embeds the
 * inner record's text, which lets one log line show the whole reply.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class ARSendResult {

    /**
     * Kept as text exactly as set; no code in this class compares it to known values or treats any
     * value as success, so callers must read its meaning themselves.
     */
    private String code;

    private String desc;

    /**
     * Null until setResultBean is called. When it is null, the outer toString prints
     * resultBean=null instead of calling the nested toString.
     */
    private ResultBeanBean resultBean;

    @Override
    public String toString() {
        return "ARSendResult{" +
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
     * Every field is a String, even the ones named for counts, page positions and coordinates. A
     * caller that needs a number must parse it and deal with null or non-numeric text, because
     * nothing here does that.
     */
    public static class ResultBeanBean {

        /**
         * Page number and page size are held as text, so "2" and "02" are kept as different
         * values; no default is filled in when a value is missing.
         */
        private String pageNumber;

        private String collectionNum;

        private String city;

        private String currentId;

        private String pageSize;

        private String updateAt;

        private String videoId;

        private String couponId;

        private String dynamicType;

        private String createAt;

        private String province;

        private String updateBy;

        /**
         * The like, comment, forward and collection counts are plain text, unlike the detail
         * model's int counters. Adding one to a count means parsing it first, for example "12" to
         * 12, then writing back "13".
         */
        private String fabulousNum;

        private String id;

        /**
         * Longitude and latitude are stored as text with no range check, so an out-of-range or
         * empty coordinate is kept as given.
         */
        private String longitude;

        private String checkType;

        private String address;

        private String isDelete;

        private String ipAddress;

        private String dynamicStatus;

        private String userId;

        private String commentNum;

        private String createBy;

        private String forwardNum;

        private String district;

        private String dynamicPermissions;

        private String dynamicDesc;

        private String latitude;

        /**
         * The six image name and URL fields that end the declarations come after latitude, where
         * toString stops. They never appear in its output, so a logged record does not show image
         * data.
         */
        private String imageName;

        private String imageUrl;

        private String webpImageName;

        private String webpImageUrl;

        private String thumbImageName;

        private String thumbImageUrl;


        @Override
        public String toString() {
            return "ResultBeanBean{" +
                    "pageNumber=" + pageNumber +
                    ", collectionNum=" + collectionNum +
                    ", city='" + city + '\'' +
                    ", currentId=" + currentId +
                    ", pageSize=" + pageSize +
                    ", updateAt=" + updateAt +
                    ", videoId='" + videoId + '\'' +
                    ", couponId='" + couponId + '\'' +
                    ", dynamicType='" + dynamicType + '\'' +
                    ", createAt=" + createAt +
                    ", province='" + province + '\'' +
                    ", updateBy=" + updateBy +
                    ", fabulousNum=" + fabulousNum +
                    ", id=" + id +
                    ", longitude='" + longitude + '\'' +
                    ", checkType=" + checkType +
                    ", address='" + address + '\'' +
                    ", isDelete=" + isDelete +
                    ", ipAddress=" + ipAddress +
                    ", dynamicStatus=" + dynamicStatus +
                    ", userId='" + userId + '\'' +
                    ", commentNum=" + commentNum +
                    ", createBy=" + createBy +
                    ", forwardNum=" + forwardNum +
                    ", district='" + district + '\'' +
                    ", dynamicPermissions='" + dynamicPermissions + '\'' +
                    ", dynamicDesc=" + dynamicDesc +
                    ", latitude='" + latitude + '\'' +
                    '}';
        }

        /**
         * Each getter and setter in the nested record passes its value straight through with no
         * trimming, validation or copying, and null is accepted.
         */
        public String getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(String pageNumber) {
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

        public String getCurrentId() {
            return currentId;
        }

        public void setCurrentId(String currentId) {
            this.currentId = currentId;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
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

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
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

        public String getCheckType() {
            return checkType;
        }

        public void setCheckType(String checkType) {
            this.checkType = checkType;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public void setIpAddress(String ipAddress) {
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

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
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

        public String getDynamicDesc() {
            return dynamicDesc;
        }

        public void setDynamicDesc(String dynamicDesc) {
            this.dynamicDesc = dynamicDesc;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }


    }
}
