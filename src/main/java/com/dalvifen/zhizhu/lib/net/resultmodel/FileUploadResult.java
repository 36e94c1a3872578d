/*
 * Holds an upload reply in resultBean: three URL and name pairs for the image, its thumbnail and
 * its webp copy, plus ossImagePath. All seven are independent strings; no field is derived from
 * another or checked.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * Where the server stored an uploaded file: path and name of the image, its thumbnail and webp copy.
 */
public class FileUploadResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private String imageUrl;
        private String imageName;
        /**
         * A missing thumbnail or webp copy leaves its pair null while imageUrl may still be set,
         * so test each pair before using it.
         */
        private String thumbImageUrl;
        private String thumbImageName;
        private String webpImageUrl;
        private String webpImageName;
        private String ossImagePath;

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

        public String getOssImagePath() {
            return ossImagePath;
        }
    }
}
