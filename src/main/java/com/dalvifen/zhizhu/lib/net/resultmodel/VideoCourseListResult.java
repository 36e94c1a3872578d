/*
 * Response model for a list of video courses. resultBean wraps dataList, and each DataListBean
 * holds one course's id, title, description, mentor name and cover image details. Every field is
 * read through a getter, and none has a setter.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class VideoCourseListResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        /**
         * The field has no initializer, so it stays null unless the reply fills it.
         */
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {
            private String id;
            private String courseTitle;
            private String classDesc;
            private String mentorName;
            /**
             * coverImageUrl, coverImageName and ossCoverImageUrlPath are stored apart and returned
             * as given, and none is derived from another.
             */
            private String coverImageUrl;
            private String coverImageName;
            private String ossCoverImageUrlPath;

            public String getId() {
                return id;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public String getClassDesc() {
                return classDesc;
            }

            public String getMentorName() {
                return mentorName;
            }

            public String getCoverImageUrl() {
                return coverImageUrl;
            }

            public String getCoverImageName() {
                return coverImageName;
            }

            public String getOssCoverImageUrlPath() {
                return ossCoverImageUrlPath;
            }
        }
    }
}
