/*
 * Models a reply whose resultBean holds a dataList of groups, each with an id, an image and a
 * nested serveList of items. Each item has an id, a name and a serveType. Callers reach the items
 * through getResultBean, then getDataList, then getServeList, checking each for null.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.io.Serializable;
import java.util.List;

public class ServiceMsgResult extends BaseResponse {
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
            private String imageUrl;
            private String imageName;
            /**
             * Returned as this same list, so changes made through getServeList affect this group.
             */
            private List<ServeListBean> serveList;

            public String getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getImageName() {
                return imageName;
            }

            public List<ServeListBean> getServeList() {
                return serveList;
            }

            /**
             * Only this innermost item is Serializable. Its fields are all strings, so it can be
             * serialized apart from the group and reply that hold it.
             */
            public static class ServeListBean implements Serializable {
                private String id;
                private String name;
                private String serveType;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getServeType() {
                    return serveType;
                }
            }
        }
    }
}
