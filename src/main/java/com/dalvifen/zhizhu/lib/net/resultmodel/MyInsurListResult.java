/*
 * Carries a reply holding a list of records with number, product, date range, pet name, status and
 * one int, dateNum. All fields are read-only here. The dates are plain Strings that this class
 * never parses or compares.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class MyInsurListResult extends BaseResponse {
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
            private String insurNo;
            private String product;
            private String effectiveDate;
            private String endDate;
            private String petName;
            /**
             * dateNum is the record's only numeric field and defaults to 0; no code here derives
             * it from effectiveDate or endDate, so nothing keeps it consistent with them.
             */
            private int dateNum;
            /**
             * Kept as text; callers compare its value as a string.
             */
            private String insurStatus;

            public String getInsurNo() {
                return insurNo;
            }

            public String getProduct() {
                return product;
            }

            public String getEffectiveDate() {
                return effectiveDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getPetName() {
                return petName;
            }

            public int getDateNum() {
                return dateNum;
            }

            public String getInsurStatus() {
                return insurStatus;
            }
        }
    }
}
