/*
 * Models a list reply of service posts in which resultBean wraps a dataList of entries with the
 * poster's details, a description, a creation time, location fields, collection and comment
 * counts, and image and video links. Callers go through getResultBean, then getDataList, then the
 * entry getters; a string left out of the reply reads null and a number reads 0. Only the entries
 * are Serializable, so one entry can be written out and read back apart from the reply that
 * carried it.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.io.Serializable;
import java.util.List;

public class ServiceDynamicListResult extends BaseResponse {
    /**
     * Stays null until filled, so check it before calling getDataList.
     */
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        /**
         * The getter hands back this list itself, not a copy.
         */
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * Every field is a String or an int, so Java serialization of an entry needs nothing
         * beyond this class. No serialVersionUID is declared, so the JVM computes one from the
         * class shape, and changing the field list makes previously serialized entries unreadable.
         */
        public static class DataListBean implements Serializable {
            private String id;
            private String userId;
            private String accountNo;
            private String nickName;
            private String userImageUrl;
            private String userImageName;
            private String realAuthType;
            private String severContentDesc;
            /**
             * Kept as the raw string from the reply; no date parsing happens here.
             */
            private String createAt;
            private String address;
            private String city;
            private String district;
            private String placeName;
            /**
             * Counts default to 0 when missing. For example, an entry without collectionNum reads
             * 0, the same as one whose count really is zero.
             */
            private int collectionNum;
            private int commentNum;
            private String isCollect;
            private String imageUrl;
            private String imageName;
            private String thumbImageUrl;
            private String thumbImageName;
            private String webpImageUrl;
            private String webpImageName;
            private String videoName;
            private String videoUrl;
            private String videoFirstFrameImageUrl;
            private String videoFirstFrameImageName;
            /**
             * Both dimensions read 0 when absent, so any width-to-height ratio taken from them
             * must guard against a zero height, as in 1080 by 0.
             */
            private int videoWidth;
            private int videoHeight;
            private int position;

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getAccountNo() {
                return accountNo;
            }

            public String getNickName() {
                return nickName;
            }

            public String getUserImageUrl() {
                return userImageUrl;
            }

            public String getUserImageName() {
                return userImageName;
            }

            public String getRealAuthType() {
                return realAuthType;
            }

            /**
             * realAuthType, isCollect and position are the only fields with setters, so these
             * three can change on a received entry while the rest stay as read.
             */
            public void setRealAuthType(String realAuthType) {
                this.realAuthType = realAuthType;
            }

            public String getSeverContentDesc() {
                return severContentDesc;
            }

            public String getCreateAt() {
                return createAt;
            }

            public String getAddress() {
                return address;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getPlaceName() {
                return placeName;
            }

            public int getCollectionNum() {
                return collectionNum;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public String getIsCollect() {
                return isCollect;
            }

            /**
             * Writes only isCollect and leaves collectionNum unchanged, so a caller that switches
             * the flag must adjust any shown count itself.
             */
            public void setIsCollect(String isCollect) {
                this.isCollect = isCollect;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getImageName() {
                return imageName;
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

            public int getVideoWidth() {
                return videoWidth;
            }

            public int getVideoHeight() {
                return videoHeight;
            }

            public int getPosition() {
                return position;
            }

            /**
             * position reads 0 until a value is stored here.
             */
            public void setPosition(int position) {
                this.position = position;
            }
        }
    }
}
