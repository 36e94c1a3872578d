/*
 * Holds labels as resultBean, then dataList, one entry per label with id, name, count text and
 * classification, plus a showFlag. Only name and showFlag have setters, so those two are the
 * fields callers can change in place.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class LabelResultModel extends BaseResponse {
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
            private String name;
            private String number;
            private String subjectClassify;
            /**
             * Defaults to false by the language unless set; setShowFlag changes it on this entry
             * only.
             */
            private boolean showFlag;

            public String getId() {
                return id;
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

            public String getSubjectClassify() {
                return subjectClassify;
            }

            public boolean isShowFlag() {
                return showFlag;
            }

            public void setShowFlag(boolean showFlag) {
                this.showFlag = showFlag;
            }
        }
    }
}
