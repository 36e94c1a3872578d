/*
 * Response for one activity's details: it extends BaseResponse and adds a single resultBean
 * holding the activity. ResultBeanBean keeps the activity's schedule, flags, name and image
 * fields, and nests a list of DetailPhotosListBean entries for its detail photos. Every scalar
 * value is a String with a plain getter and setter, so times, flags and sort order reach callers
 * as text and must be parsed or compared as strings.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class ActivityDetailResult extends BaseResponse {

    /**
     * Stays null until setResultBean is called, so readers should check it before calling its
     * getters.
     */
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultBeanBean resultBean) {
        this.resultBean = resultBean;
    }

    /**
     * Activity record. Image data comes in two forms, OSS paths (ossImagePath, ossCoverImagePath)
     * and a urlPhoto with heightPhoto and wightPhoto, and nothing in this class picks between
     * them.
     */
    public static class ResultBeanBean {


        /**
         * createAt : 2018-09-07 14:30:10
         * detailPhotosList : [{"heightPhoto":"","urlPhoto":""},{"heightPhoto":"","urlPhoto":""}]
         * endAt : 2018-10-04 00:00:00
         * heightPhoto :
         * isDelete : 0
         * isUpper : 1
         * name :
         * ossCoverImagePath :
         * ossImagePath :
         * sort :
         * startAt : 2018-09-09 00:00:00
         * status :
         * updateAt : 2018-09-07 14:30:10
         * urlPhoto :
         * wightPhoto :
         */

        private String createAt;
        /**
         * Times such as startAt and endAt are plain strings, so ordering or range checks need
         * parsing first; string comparison orders them correctly only if every value uses the same
         * fixed-width format.
         */
        private String endAt;
        private String heightPhoto;
        /**
         * isDelete and isUpper are flags held as text, with sample values "0" and "1".
         * Boolean.parseBoolean would read "1" as false, so compare them with equals.
         */
        private String isDelete;
        private String isUpper;
        private String name;
        private String ossCoverImagePath;
        private String ossImagePath;
        private String sort;
        private String startAt;
        private String status;
        private String updateAt;
        private String urlPhoto;
        private String wightPhoto;
        /**
         * activityId is not among the sample keys above but is read and written like the other
         * fields.
         */
        private String activityId;
        /**
         * No initializer, so this list is null rather than empty when never set; check it before
         * iterating.
         */
        private List<DetailPhotosListBean> detailPhotosList;

        public String getOssImagePath() {
            return ossImagePath;
        }

        public void setOssImagePath(String ossImagePath) {
            this.ossImagePath = ossImagePath;
        }

        public String getOssCoverImagePath() {
            return ossCoverImagePath;
        }

        public void setOssCoverImagePath(String ossCoverImagePath) {
            this.ossCoverImagePath = ossCoverImagePath;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getEndAt() {
            return endAt;
        }

        public void setEndAt(String endAt) {
            this.endAt = endAt;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public String getUrlPhoto() {
            return urlPhoto;
        }

        public void setUrlPhoto(String urlPhoto) {
            this.urlPhoto = urlPhoto;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getWightPhoto() {
            return wightPhoto;
        }

        public void setWightPhoto(String wightPhoto) {
            this.wightPhoto = wightPhoto;
        }

        public String getHeightPhoto() {
            return heightPhoto;
        }

        public void setHeightPhoto(String heightPhoto) {
            this.heightPhoto = heightPhoto;
        }

        public String getIsUpper() {
            return isUpper;
        }

        public void setIsUpper(String isUpper) {
            this.isUpper = isUpper;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStartAt() {
            return startAt;
        }

        public void setStartAt(String startAt) {
            this.startAt = startAt;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it also change this object.
         */
        public List<DetailPhotosListBean> getDetailPhotosList() {
            return detailPhotosList;
        }

        public void setDetailPhotosList(List<DetailPhotosListBean> detailPhotosList) {
            this.detailPhotosList = detailPhotosList;
        }

        /**
         * One detail photo. It repeats the parent's urlPhoto, heightPhoto and wightPhoto fields
         * and adds its own ossImagePath, which does not appear in the sample above.
         */
        public static class DetailPhotosListBean {
            /**
             * heightPhoto :
             * urlPhoto :
             * wightPhoto :
             */

            private String heightPhoto;
            private String urlPhoto;
            private String wightPhoto;
            private String ossImagePath;

            public String getOssImagePath() {
                return ossImagePath;
            }

            public void setOssImagePath(String ossImagePath) {
                this.ossImagePath = ossImagePath;
            }

            public String getUrlPhoto() {
                return urlPhoto;
            }

            public void setUrlPhoto(String urlPhoto) {
                this.urlPhoto = urlPhoto;
            }

            public String getWightPhoto() {
                return wightPhoto;
            }

            public void setWightPhoto(String wightPhoto) {
                this.wightPhoto = wightPhoto;
            }

            public String getHeightPhoto() {
                return heightPhoto;
            }

            public void setHeightPhoto(String heightPhoto) {
                this.heightPhoto = heightPhoto;
            }
        }
    }
}
