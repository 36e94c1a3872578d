/*
 * Holds a reply listing courses, nested as resultBean, then dataList, then one entry per course
 * with its title, mentor, description, cover image and video. Each media item comes as a URL plus
 * a separate name, and no field is checked or derived here.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

/**
 * Master class courses.
 */
public class CourseListResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {
            private String id;
            private String courseTitle;
            private String mentorName;
            private String classDesc;
            /**
             * Paired with coverImageName below; the two are separate strings and nothing keeps
             * them consistent.
             */
            private String coverImageUrl;
            private String coverImageName;
            /**
             * Likewise paired with videoName; when the reply lacks them, both getters return null.
             */
            private String videoUrl;
            private String videoName;

            public String getId() {
                return id;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public String getMentorName() {
                return mentorName;
            }

            public String getClassDesc() {
                return classDesc;
            }

            public String getCoverImageUrl() {
                return coverImageUrl;
            }

            public String getCoverImageName() {
                return coverImageName;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public String getVideoName() {
                return videoName;
            }
        }
    }
}
