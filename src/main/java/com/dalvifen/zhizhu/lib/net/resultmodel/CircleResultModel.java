/*
 * Holds a reply listing circles, nested as resultBean, then dataList, then one entry per circle
 * with its id, name, description and image fields. Nothing shown assigns these fields, so every
 * getter returns null until something sets them.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

/**
 * List of circles.
 */
public class CircleResultModel extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        /**
         * Returned by reference, not copied, so changes made through the getter's result change
         * this object's list.
         */
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {
            private String id;
            private String name;
            private String circleDescribe;
            private String imageUrl;
            private String imageName;
            private String ossImagePath;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCircleDescribe() {
                return circleDescribe;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getImageName() {
                return imageName;
            }

            public String getOssImagePath() {
                return ossImagePath;
            }
        }
    }
}
