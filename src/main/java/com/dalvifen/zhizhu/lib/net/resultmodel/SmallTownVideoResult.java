/*
 * Holds a paged list of video entries as plain mutable values. The outer result owns one
 * ResultBeanBean with paging counters and a list of DataListBean rows, each describing one video
 * with its course, mentor, cover image and storage paths. Every accessor only reads or writes its
 * own field, with no checks or conversion. Unset ints read as 0 and unset references as null.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

/**
 * The top-level video response adds only resultBean to what BaseResponse provides.
 */
public class SmallTownVideoResult extends BaseResponse {

    /**
     * Stays null until it is set, and getResultBean returns it unchanged. Callers need a null
     * check before reading the paging fields or rows.
     */
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultBeanBean resultBean) {
        this.resultBean = resultBean;
    }

    /**
     * The paging ints are stored independently. No code here ties currentPage to totalPage or the
     * row count to totalNum.
     */
    public static class ResultBeanBean {

        private int currentPage;
        private int num;
        /**
         * subjectClassify is typed as Object rather than String, so a caller must check its
         * runtime type before casting. A wrong cast throws ClassCastException, and the getter may
         * return null.
         */
        private Object subjectClassify;
        private int totalNum;
        private int totalPage;
        /**
         * updateAt is also an Object, so treat it like subjectClassify: nothing converts it on set
         * or get.
         */
        private Object updateAt;
        /**
         * setDataList stores the list reference it is given and getDataList returns that same
         * reference, so edits made through either side alter this object. A null list is not
         * replaced by an empty one.
         */
        private List<DataListBean> dataList;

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

        public Object getSubjectClassify() {
            return subjectClassify;
        }

        public void setSubjectClassify(Object subjectClassify) {
            this.subjectClassify = subjectClassify;
        }

        public Object getUpdateAt() {
            return updateAt;
        }

        public void setUpdateAt(Object updateAt) {
            this.updateAt = updateAt;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * Represents one video row. Every field except id is a String, including counts, flags and
         * dimensions, so any arithmetic or boolean test needs the caller to parse the value first.
         */
        public static class DataListBean {

            private String classDesc;
            /**
             * commentNum is stored as text. For example, adding one to it requires
             * Integer.parseInt first, which throws NumberFormatException for null or non-numeric
             * text.
             */
            private String commentNum;
            private String courseTitle;
            private String coverImageName;
            private String coverImageUrl;
            /**
             * id is the only int in the row. It reads as 0 when never set, which cannot be told
             * apart from a real id of 0.
             */
            private int id;
            /**
             * isDelete and classStatus are held as Strings. Checks must compare the text with
             * equals rather than test a boolean, and the accepted values are not defined here.
             */
            private String isDelete;
            private String masterClassifyId;
            private String mentorDesc;
            private String mentorImageName;
            private String mentorImageUrl;
            private String mentorName;
            /**
             * sortField is compared as text, so "10" sorts before "9". Numeric ordering requires
             * parsing each value first.
             */
            private String sortField;
            /**
             * Width and height are Strings. An aspect ratio needs both parsed: width 1280 and
             * height 720 give 1280.0/720 ≈ 1.78, while integer division would give 1.
             */
            private String videoHeight;
            private String videoUrl;
            private String videoWidth;
            private String videoName;
            private String classStatus;

            /**
             * These four oss paths are separate from videoUrl, coverImageUrl and mentorImageUrl.
             * Nothing here derives one from another, so each must be set on its own, and an unset
             * path reads as null.
             */
            private String ossVideoFirstImagePath;
            private String ossMentorImagePath;
            private String ossVideoPath;
            private String ossCoverImageUrlPath;

            public String getOssVideoFirstImagePath() {
                return ossVideoFirstImagePath;
            }

            public void setOssVideoFirstImagePath(String ossVideoFirstImagePath) {
                this.ossVideoFirstImagePath = ossVideoFirstImagePath;
            }

            public String getOssMentorImagePath() {
                return ossMentorImagePath;
            }

            public void setOssMentorImagePath(String ossMentorImagePath) {
                this.ossMentorImagePath = ossMentorImagePath;
            }

            public String getOssVideoPath() {
                return ossVideoPath;
            }

            public void setOssVideoPath(String ossVideoPath) {
                this.ossVideoPath = ossVideoPath;
            }

            public String getOssCoverImageUrlPath() {
                return ossCoverImageUrlPath;
            }

            public void setOssCoverImageUrlPath(String ossCoverImageUrlPath) {
                this.ossCoverImageUrlPath = ossCoverImageUrlPath;
            }

            public String getMentorName() {
                return mentorName;
            }

            public void setMentorName(String mentorName) {
                this.mentorName = mentorName;
            }

            public String getCoverImageUrl() {
                return coverImageUrl;
            }

            public void setCoverImageUrl(String coverImageUrl) {
                this.coverImageUrl = coverImageUrl;
            }

            public String getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            public String getMentorImageName() {
                return mentorImageName;
            }

            public void setMentorImageName(String mentorImageName) {
                this.mentorImageName = mentorImageName;
            }

            public String getClassStatus() {
                return classStatus;
            }

            public void setClassStatus(String classStatus) {
                this.classStatus = classStatus;
            }

            public String getClassDesc() {
                return classDesc;
            }

            public void setClassDesc(String classDesc) {
                this.classDesc = classDesc;
            }

            public String getVideoHeight() {
                return videoHeight;
            }

            public void setVideoHeight(String videoHeight) {
                this.videoHeight = videoHeight;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public void setCourseTitle(String courseTitle) {
                this.courseTitle = courseTitle;
            }

            public String getVideoWidth() {
                return videoWidth;
            }

            public void setVideoWidth(String videoWidth) {
                this.videoWidth = videoWidth;
            }

            public String getMentorImageUrl() {
                return mentorImageUrl;
            }

            public void setMentorImageUrl(String mentorImageUrl) {
                this.mentorImageUrl = mentorImageUrl;
            }

            public String getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(String commentNum) {
                this.commentNum = commentNum;
            }

            public String getCoverImageName() {
                return coverImageName;
            }

            public void setCoverImageName(String coverImageName) {
                this.coverImageName = coverImageName;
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

            public String getSortField() {
                return sortField;
            }

            public void setSortField(String sortField) {
                this.sortField = sortField;
            }

            public String getMasterClassifyId() {
                return masterClassifyId;
            }

            public void setMasterClassifyId(String masterClassifyId) {
                this.masterClassifyId = masterClassifyId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMentorDesc() {
                return mentorDesc;
            }

            public void setMentorDesc(String mentorDesc) {
                this.mentorDesc = mentorDesc;
            }
        }
    }
}
