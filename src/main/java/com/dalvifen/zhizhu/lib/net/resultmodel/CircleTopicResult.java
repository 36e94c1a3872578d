/*
 * Holds a reply listing topics, nested as resultBean, then dataList, then one entry per topic.
 * Each entry has a public setter for every field, so callers can build or edit entries in place.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

/**
 * Labels (topics) with the number of dynamics under each.
 */
public class CircleTopicResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * Static nested, so instances can exist without an enclosing ResultBeanBean.
         */
        public static class DataListBean {
            private String id;
            private String name;
            /**
             * Kept as a String, so a count such as "12" must be parsed before arithmetic; a
             * non-numeric value would make Integer.parseInt throw.
             */
            private String number;
            private String subjectClassify;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getSubjectClassify() {
                return subjectClassify;
            }

            public void setSubjectClassify(String subjectClassify) {
                this.subjectClassify = subjectClassify;
            }
        }
    }
}
