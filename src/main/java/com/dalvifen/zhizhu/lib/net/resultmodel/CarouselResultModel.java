/*
 * Defines the shape of a carousel reply. resultBean holds a list of entries, each pairing an image
 * url and name with jump data, all read through getters only.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

/**
 * Banner pictures of the circle page and where each one leads.
 */
public class CarouselResultModel extends BaseResponse {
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
            private String imageUrl;
            private String imageName;
            /**
             * jumpPathType is a string kept next to jumpUrl, circleId, labelId and labelName. The
             * class does not tie a type to the field it uses, so the reader picks which field to
             * read based on the type value. Fields the reply omits are null.
             */
            private String jumpPathType;
            private String jumpUrl;
            private String circleId;
            private String labelId;
            private String labelName;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getImageName() {
                return imageName;
            }

            public String getJumpPathType() {
                return jumpPathType;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public String getCircleId() {
                return circleId;
            }

            public String getLabelId() {
                return labelId;
            }

            public String getLabelName() {
                return labelName;
            }
        }
    }
}
