/*
 * Holds one parsed response for a paged list. The outer envelope carries a status code and a
 * description, a ResultBeanBean carries the page counters and the list, and each list entry is a
 * DataListBean. Data is reached top-down, from getResultBean() to getDataList() to each entry's
 * getters. Nothing computes or checks values, so every field is exactly what was set, or its Java
 * default if it was never set. The three types share no state and need no call order. Every entry
 * field is a String, including counters and coordinates, so any numeric use needs parsing where it
 * happens.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

/**
 * Declares code and desc itself instead of extending BaseResponse as CourseDetailResult does, so
 * it cannot be passed where a BaseResponse is expected.
 */
public class ArDynamicListResult {

    /**
     * The status code is kept as text, so compare it with equals against the expected string; it
     * is null until set.
     */
    private String code;
    /**
     * Null until set, and the list is reached only through it, so check it before calling
     * getDataList().
     */
    private ResultBeanBean resultBean;
    private String desc;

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
     * Page wrapper with four int counters and the entry list. An unset int reads 0, so a 0 from
     * getTotalPage() cannot be told apart from a counter that was never filled.
     */
    public static class ResultBeanBean {

        private int totalNum;
        private int totalPage;
        private int num;
        private int currentPage;
        /**
         * Null rather than empty when never set, so iterate only after a null check.
         */
        private List<DataListBean> dataList;

        /**
         * Prints each entry through List.toString and DataListBean.toString; an untouched bean
         * prints ResultBeanBean{totalNum=0, totalPage=0, num=0, currentPage=0, dataList=null}.
         */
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

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        /**
         * Returns the stored list itself, so adding to or removing from the returned list changes
         * this bean's list.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * Stores the reference passed in without copying it, so later changes the caller makes to
         * that list show through here.
         */
        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One list entry. No field is converted or validated, so counters such as commentNum or
         * forwardNum need parsing before arithmetic, with null and non-numeric text handled.
         */
        public static class DataListBean {

            private String couponName;
            private String pageNumber;
            private String collectionNum;
            private String city;
            private String currentId;
            private String pageSize;
            private String updateAt;
            private String couponId;
            private String dynamicType;
            private String createAt;
            private String district;
            private String province;
            private String updateBy;
            private String accountNo;
            private String fabulousNum;
            private String id;
            private String longitude;
            private String createAtEnd;
            private String address;
            private String isDelete;
            private String nickName;
            private String ipAddress;
            private String dynamicStatus;
            private String userId;
            private String commentNum;
            private String createBy;
            private String forwardNum;
            private String size;
            private String latitude;
            private String dynamicDesc;
            private String createAtBegin;
            private String dynamicPermissions;
            /**
             * The media fields come as name and URL pairs in plain, thumb, webp and first-frame
             * forms; each holds its own value and no method derives one from another.
             */
            private String imageName;
            private String imageUrl;
            private String videoName;
            private String thumbImageName;
            private String thumbImageUrl;
            private String webpImageUrl;
            private String webpImageName;
            private String videoFirstFrameImageName;
            private String videoFirstFrameImageUrl;

            /**
             * Every getter and setter in this class reads or writes exactly one field; none trims,
             * validates or converts.
             */
            public String getVideoFirstFrameImageName() {
                return videoFirstFrameImageName;
            }

            public void setVideoFirstFrameImageName(String videoFirstFrameImageName) {
                this.videoFirstFrameImageName = videoFirstFrameImageName;
            }

            public String getVideoFirstFrameImageUrl() {
                return videoFirstFrameImageUrl;
            }

            public void setVideoFirstFrameImageUrl(String videoFirstFrameImageUrl) {
                this.videoFirstFrameImageUrl = videoFirstFrameImageUrl;
            }

            /**
             * Prints 32 of the 41 fields and leaves out all nine media fields. Only some values
             * are wrapped in single quotes, so a null city prints city='null' while a null
             * nickName prints nickName=null. The printed order also differs from the declaration
             * order.
             */
            @Override
            public String toString() {
                return "DataListBean{" +
                        "couponName=" + couponName +
                        ", pageNumber=" + pageNumber +
                        ", collectionNum='" + collectionNum + '\'' +
                        ", city='" + city + '\'' +
                        ", currentId=" + currentId +
                        ", pageSize=" + pageSize +
                        ", updateAt='" + updateAt + '\'' +
                        ", couponId=" + couponId +
                        ", dynamicType='" + dynamicType + '\'' +
                        ", createAt='" + createAt + '\'' +
                        ", province='" + province + '\'' +
                        ", updateBy=" + updateBy +
                        ", accountNo=" + accountNo +
                        ", fabulousNum='" + fabulousNum + '\'' +
                        ", id='" + id + '\'' +
                        ", longitude='" + longitude + '\'' +
                        ", createAtEnd=" + createAtEnd +
                        ", address='" + address + '\'' +
                        ", isDelete='" + isDelete + '\'' +
                        ", nickName=" + nickName +
                        ", ipAddress=" + ipAddress +
                        ", dynamicStatus='" + dynamicStatus + '\'' +
                        ", userId='" + userId + '\'' +
                        ", commentNum='" + commentNum + '\'' +
                        ", createBy=" + createBy +
                        ", forwardNum='" + forwardNum + '\'' +
                        ", size=" + size +
                        ", district='" + district + '\'' +
                        ", dynamicPermissions='" + dynamicPermissions + '\'' +
                        ", createAtBegin=" + createAtBegin +
                        ", dynamicDesc=" + dynamicDesc +
                        ", latitude='" + latitude + '\'' +
                        '}';
            }

            /**
             * Returns the raw text; Double.parseDouble throws NullPointerException on null and
             * NumberFormatException on non-numeric text, so guard both cases before converting.
             */
            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            /**
             * pageNumber and pageSize are per-entry strings, separate from the int currentPage and
             * num in ResultBeanBean; nothing keeps them in step.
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

            public String getVideoName() {
                return videoName;
            }

            public void setVideoName(String videoName) {
                this.videoName = videoName;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            /**
             * dynamicType, dynamicStatus and dynamicPermissions are raw text with no allowed
             * values defined here, so branch on them with equals.
             */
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

            public String getAccountNo() {
                return accountNo;
            }

            public void setAccountNo(String accountNo) {
                this.accountNo = accountNo;
            }

            /**
             * A count kept as text: compared as strings "10" sorts before "9", so parse it before
             * sorting or comparing.
             */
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

            /**
             * Paired with getLatitude, but the two are independent strings and nothing checks that
             * both are set.
             */
            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getCreateAtEnd() {
                return createAtEnd;
            }

            public void setCreateAtEnd(String createAtEnd) {
                this.createAtEnd = createAtEnd;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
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

            /**
             * A String, not a boolean, and the code gives its values no meaning; compare it with
             * equals, since == would compare references rather than text.
             */
            public String getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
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

            /**
             * size is text as well, and nothing here ties it to dataList.size(), which is the
             * actual number of entries.
             */
            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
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

            /**
             * createAtBegin, createAtEnd and createAt are three separate strings; nothing parses
             * them as dates or checks that one lies between the others.
             */
            public String getCreateAtBegin() {
                return createAtBegin;
            }

            public void setCreateAtBegin(String createAtBegin) {
                this.createAtBegin = createAtBegin;
            }

            /**
             * setDynamicDesc and the other setters accept null and empty text alike, so any
             * emptiness check is left to the caller.
             */
            public String getDynamicDesc() {
                return dynamicDesc;
            }

            public void setDynamicDesc(String dynamicDesc) {
                this.dynamicDesc = dynamicDesc;
            }
        }
    }
}
