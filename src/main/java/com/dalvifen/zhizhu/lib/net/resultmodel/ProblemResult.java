/*
 * Models a two-level tree: a list of named groups, each holding a list of child nodes that have an
 * id and a name. The groups have no id of their own, only a name, while each child has both. No
 * level nests below the children.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class ProblemResult extends BaseResponse {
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
            private String name;
            /**
             * May be null or empty; the getter returns the stored list itself, not a copy.
             */
            private List<ChildNodesBean> childNodes;

            public String getName() {
                return name;
            }

            public List<ChildNodesBean> getChildNodes() {
                return childNodes;
            }

            public static class ChildNodesBean {
                /**
                 * Child ids are Strings; nothing here checks them for uniqueness across groups.
                 */
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
