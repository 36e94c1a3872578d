/*
 * Models one paged reply of rebate records as plain mutable objects: the outer class extends
 * BaseResponse with one resultBean. Its ResultBeanBean holds paging counters and a dataList of
 * DataListBean rows. Counters are ints, rabateAmt is a double, and every other value is a String.
 * Accessors only read and write fields, so nothing ties the counters to the list or checks any
 * value.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class InsurInviteResult extends BaseResponse {

    /**
     * Null until setResultBean runs, so test it before reaching the counters or rows.
     */
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultBeanBean resultBean) {
        this.resultBean = resultBean;
    }

    /**
     * Holds the paging totals and the row list. totalNum, num, currentPage and totalPage are
     * primitive ints that read 0 when unset, and none is computed from dataList: with ten rows set
     * and num never set, getNum still returns 0.
     */
    public static class ResultBeanBean {
        private String subjectClassify;
        private int totalNum;
        private String updateAt;
        private int num;
        private int currentPage;
        private int totalPage;
        /**
         * Null until set; getDataList returns the stored list and setDataList keeps the caller's
         * reference, so both sides see the same edits.
         */
        private List<DataListBean> dataList;

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getSubjectClassify() {
            return subjectClassify;
        }

        public void setSubjectClassify(String subjectClassify) {
            this.subjectClassify = subjectClassify;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One rebate row of 21 fields: rabateAmt is the only double and the other 20 are String,
         * spareint and isRebate included. Flag and number tests therefore need text comparison or
         * parsing.
         */
        public static class DataListBean {
            /**
             * The by-prefixed user id and account number form one pair, and rabateUserId with
             * rabateUserAccountNo form another. The four are stored independently, so mixing the
             * prefixes mixes the two sides of the row.
             */
            private String byRabateUserAccountNo;
            private String buyInsurPeopleName;
            private String buyTime;
            private String byRabateUserId;
            private String id;
            private String insurOrder;
            private String isRebate;
            private String productName;
            private String rabateLevel;
            /**
             * Binary double, 0.0 when unset. Because 0.1 + 0.2 gives 0.30000000000000004, format
             * for display, e.g. String.format("%.2f", x) gives "0.30", and total many rows with
             * BigDecimal.valueOf rather than plain double addition.
             */
            private double rabateAmt;
            private String rabateTranOrder;
            private String rebateType;
            private String rabateUserAccountNo;
            private String sparestr;
            private String userUpLevel;
            private String rabateUserId;
            private String spareint;
            /**
             * createTime, updateTime and buyTime are unparsed text, so order them only after
             * parsing with one shared format.
             */
            private String createTime;
            private String updateTime;
            /**
             * userType and userTypeName are stored separately, so setting the code does not
             * refresh the name.
             */
            private String userType;
            private String userTypeName;

            public String getBuyInsurPeopleName() {
                return buyInsurPeopleName;
            }

            public void setBuyInsurPeopleName(String buyInsurPeopleName) {
                this.buyInsurPeopleName = buyInsurPeopleName;
            }

            public String getByRabateUserId() {
                return byRabateUserId;
            }

            public void setByRabateUserId(String byRabateUserId) {
                this.byRabateUserId = byRabateUserId;
            }

            public String getByRabateUserAccountNo() {
                return byRabateUserAccountNo;
            }

            public void setByRabateUserAccountNo(String byRabateUserAccountNo) {
                this.byRabateUserAccountNo = byRabateUserAccountNo;
            }

            public String getSpareint() {
                return spareint;
            }

            public void setSpareint(String spareint) {
                this.spareint = spareint;
            }

            public String getUserUpLevel() {
                return userUpLevel;
            }

            public void setUserUpLevel(String userUpLevel) {
                this.userUpLevel = userUpLevel;
            }

            public String getSparestr() {
                return sparestr;
            }

            public void setSparestr(String sparestr) {
                this.sparestr = sparestr;
            }

            public String getRabateTranOrder() {
                return rabateTranOrder;
            }

            public void setRabateTranOrder(String rabateTranOrder) {
                this.rabateTranOrder = rabateTranOrder;
            }

            public String getBuyTime() {
                return buyTime;
            }

            public void setBuyTime(String buyTime) {
                this.buyTime = buyTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public double getRabateAmt() {
                return rabateAmt;
            }

            public void setRabateAmt(double rabateAmt) {
                this.rabateAmt = rabateAmt;
            }

            public String getRabateUserAccountNo() {
                return rabateUserAccountNo;
            }

            public void setRabateUserAccountNo(String rabateUserAccountNo) {
                this.rabateUserAccountNo = rabateUserAccountNo;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getRebateType() {
                return rebateType;
            }

            public void setRebateType(String rebateType) {
                this.rebateType = rebateType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUserTypeName() {
                return userTypeName;
            }

            public void setUserTypeName(String userTypeName) {
                this.userTypeName = userTypeName;
            }

            public String getRabateUserId() {
                return rabateUserId;
            }

            public void setRabateUserId(String rabateUserId) {
                this.rabateUserId = rabateUserId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public String getInsurOrder() {
                return insurOrder;
            }

            public void setInsurOrder(String insurOrder) {
                this.insurOrder = insurOrder;
            }

            public String getIsRebate() {
                return isRebate;
            }

            public void setIsRebate(String isRebate) {
                this.isRebate = isRebate;
            }

            public String getRabateLevel() {
                return rabateLevel;
            }

            public void setRabateLevel(String rabateLevel) {
                this.rabateLevel = rabateLevel;
            }
        }
    }
}
