/*
 * Carries the detail of one course on top of BaseResponse. Its resultBean holds text for the
 * course, mentor, cover and video, along with int counters, the price and the purchase flag.
 * Values are only stored and returned; nothing here decides access or formats a price.
 * RelatedVideoListBean is a separate nested shape exposed through getters only.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class CourseDetailResult extends BaseResponse {

    /**
     * Null until set, so check it before reading any course field.
     */
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultBeanBean resultBean) {
        this.resultBean = resultBean;
    }

    /**
     * id, price, commentNum and masterClassifyId are ints, so an unset value reads 0; a price of 0
     * therefore looks the same as a price that was never filled.
     */
    public static class ResultBeanBean {

        private String coverImageUrl;
        private String mentorDesc;
        private String mentorImageName;
        private String mentorName;
        private String classDesc;
        private int commentNum;
        private int masterClassifyId;
        private String coverImageName;
        private String courseTitle;
        private String videoUrl;
        private String mentorImageUrl;
        private int id;
        private String videoName;
        /**
         * Like isBuy, it has a getter and no setter, so code outside this class can read it but
         * cannot assign it.
         */
        private int price;
        /**
         * "1" once the viewer has bought the course with food coupons.
         */
        private String isBuy;

        public int getPrice() {
            return price;
        }

        /**
         * Returns the raw String; testing with "1".equals(getIsBuy()) also copes with null, while
         * calling equals on the result would throw when it is null.
         */
        public String getIsBuy() {
            return isBuy;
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

        /**
         * Mentor and cover images come as separate name and URL strings, and no method builds one
         * from the other.
         */
        public String getMentorImageName() {
            return mentorImageName;
        }

        public void setMentorImageName(String mentorImageName) {
            this.mentorImageName = mentorImageName;
        }

        public String getClassDesc() {
            return classDesc;
        }

        public void setClassDesc(String classDesc) {
            this.classDesc = classDesc;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public String getMentorImageUrl() {
            return mentorImageUrl;
        }

        public void setMentorImageUrl(String mentorImageUrl) {
            this.mentorImageUrl = mentorImageUrl;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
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

        public int getMasterClassifyId() {
            return masterClassifyId;
        }

        public void setMasterClassifyId(int masterClassifyId) {
            this.masterClassifyId = masterClassifyId;
        }

        /**
         * The course id is an int here, while entries in ArDynamicListResult carry id as a String,
         * so convert when an id moves between the two.
         */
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

        /**
         * Has getters only and no setters, so outside code cannot fill it. It keeps
         * ossCoverImageUrlPath beside coverImageUrl and coverImageName as three separate strings
         * with nothing linking them.
         */
        public static class RelatedVideoListBean {
            private String ossCoverImageUrlPath;
            private String coverImageUrl;
            private String coverImageName;
            private String courseTitle;
            private String classDesc;

            public String getOssCoverImageUrlPath() {
                return ossCoverImageUrlPath;
            }

            public String getCoverImageUrl() {
                return coverImageUrl;
            }

            public String getCoverImageName() {
                return coverImageName;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            /**
             * Like every getter in this class, it returns null when the field was never assigned.
             */
            public String getClassDesc() {
                return classDesc;
            }
        }
    }
}
