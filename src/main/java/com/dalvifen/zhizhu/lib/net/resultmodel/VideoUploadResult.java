/*
 * Response model for a video upload reply. resultBean carries the video's name and URL plus the
 * name and URL of its first-frame image, each read through a getter.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class VideoUploadResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private String videoName;
        private String videoUrl;
        /**
         * The first-frame fields use the same names as the matching fields of UserDynamicResult's
         * DataListBean.
         */
        private String videoFirstFrameImageUrl;
        private String videoFirstFrameImageName;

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
    }
}
