/*
 * Wraps one circle's name, image url and name, description and member count inside resultBean.
 * Each is a string with a getter only.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * One circle's name, picture, description and number of members.
 */
public class CircleDetailResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private String name;
        private String imageUrl;
        private String imageName;
        private String circleDescribe;
        /**
         * joinUserNumber is a string, so it can be shown as sent. Adding to it or comparing sizes
         * needs parsing first; for example, "128" must become 128.
         */
        private String joinUserNumber;

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getImageName() {
            return imageName;
        }

        public String getCircleDescribe() {
            return circleDescribe;
        }

        public String getJoinUserNumber() {
            return joinUserNumber;
        }
    }
}
