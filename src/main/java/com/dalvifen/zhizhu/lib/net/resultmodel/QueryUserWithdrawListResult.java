/*
 * Holds a paged list of withdrawal records as plain mutable values. The outer result owns one
 * ResultBeanBean, which carries paging counters and a list of DataListBean rows, each describing
 * one withdrawal with its amount, status, account and timing fields. Every accessor only reads or
 * writes its own field, with no validation, copying or derived values, so the data is exactly what
 * was last set. Unset ints and doubles read as 0, and unset references read as null.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

/**
 * The top-level response adds only the resultBean payload to whatever BaseResponse already
 * provides.
 */
public class QueryUserWithdrawListResult extends BaseResponse {

    /**
     * Stays null until setResultBean is called, and getResultBean returns it as stored, so callers
     * must null-check it before reaching the paging counters or rows.
     */
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultBeanBean resultBean) {
        this.resultBean = resultBean;
    }

    /**
     * The paging counters are independent ints. Nothing here keeps currentPage within 1..totalPage
     * or makes the size of dataList match any counter, so callers must not assume those relations
     * hold.
     */
    public static class ResultBeanBean {

        private int currentPage;
        private int num;
        private String subjectClassify;
        private int totalNum;
        private int totalPage;
        private String updateAt;
        /**
         * setDataList stores the exact list instance it is given, and getDataList hands back that
         * same instance. Adding or removing rows through the getter therefore changes this object,
         * and a null list stays null rather than becoming empty.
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
         * Represents one withdrawal row. withdrawStatus, withdrawType and userAccountType are raw
         * ints whose codes are not defined in this class, so any comparison must use the same
         * numeric codes as the data source.
         */
        public static class DataListBean {

            private String updateTime;
            private String userUpLevel;
            private int withdrawStatus;
            private int userId;
            private String createTime;
            private int userAccountId;
            private int id;
            private String otherOrder;
            private int userAccountType;
            /**
             * The amount is held as a double, so a value such as 0.1 is stored as its nearest
             * binary approximation. Rounding and formatting for display happen outside this class.
             */
            private double withdrawAmt;
            private String withdrawOrder;
            private String userAcountno;
            /**
             * wxJson and zfbJson are kept as unparsed Strings. Any structure inside them must be
             * parsed by the caller, and null means no value was set.
             */
            private String wxJson;
            private String zfbJson;
            private int withdrawType;
            /**
             * withdrawSuccTime, withdrawNoticeTime, createTime and updateTime are plain Strings
             * with no parsing or format check. Ordering them as text only works if every value
             * shares one layout.
             */
            private String withdrawSuccTime;
            private String withdrawNoticeTime;
            private String withdrawFailMsg;
            private String spareStr;
            /**
             * spareInt is held as a String rather than an int, so numeric use needs
             * Integer.parseInt by the caller. That call throws NumberFormatException for null or
             * non-numeric text.
             */
            private String spareInt;
            private String userAccountFlowNo;

            /**
             * This is a public mutable flag with no accessor, and every new row starts with it set
             * to false. Unlike the other members it is read and written directly, and no code in
             * this class ever changes it.
             */
            public boolean isMore = false;

            public String getWithdrawFee() {
                return withdrawFee;
            }

            public void setWithdrawFee(String withdrawFee) {
                this.withdrawFee = withdrawFee;
            }

            /**
             * The field is declared below its accessors. Java lets method bodies refer to instance
             * fields anywhere in the class body, so this placement has no effect on behaviour.
             */
            private String  withdrawFee;

            public String getUserAccountFlowNo() {
                return userAccountFlowNo;
            }

            public void setUserAccountFlowNo(String userAccountFlowNo) {
                this.userAccountFlowNo = userAccountFlowNo;
            }

            public String getWxJson() {
                return wxJson;
            }

            public void setWxJson(String wxJson) {
                this.wxJson = wxJson;
            }

            public int getWithdrawType() {
                return withdrawType;
            }

            public void setWithdrawType(int withdrawType) {
                this.withdrawType = withdrawType;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getWithdrawStatus() {
                return withdrawStatus;
            }

            public void setWithdrawStatus(int withdrawStatus) {
                this.withdrawStatus = withdrawStatus;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            /**
             * Returns the stored double unchanged; with no setter call it reads as 0.0.
             */
            public double getWithdrawAmt() {
                return withdrawAmt;
            }

            public void setWithdrawAmt(double withdrawAmt) {
                this.withdrawAmt = withdrawAmt;
            }

            public String getWithdrawSuccTime() {
                return withdrawSuccTime;
            }

            public void setWithdrawSuccTime(String withdrawSuccTime) {
                this.withdrawSuccTime = withdrawSuccTime;
            }

            public String getWithdrawNoticeTime() {
                return withdrawNoticeTime;
            }

            public void setWithdrawNoticeTime(String withdrawNoticeTime) {
                this.withdrawNoticeTime = withdrawNoticeTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getUserAccountId() {
                return userAccountId;
            }

            public void setUserAccountId(int userAccountId) {
                this.userAccountId = userAccountId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getWithdrawTime() {
                return withdrawTime;
            }

            public void setWithdrawTime(String withdrawTime) {
                this.withdrawTime = withdrawTime;
            }

            /**
             * Like withdrawFee, this field is placed after its getter and setter, which still
             * reach it normally.
             */
            private String  withdrawTime;

            public String getWithdrawOrder() {
                return withdrawOrder;
            }

            public void setWithdrawOrder(String withdrawOrder) {
                this.withdrawOrder = withdrawOrder;
            }

            public int getUserAccountType() {
                return userAccountType;
            }

            public void setUserAccountType(int userAccountType) {
                this.userAccountType = userAccountType;
            }

            public String getOtherOrder() {
                return otherOrder;
            }

            public void setOtherOrder(String otherOrder) {
                this.otherOrder = otherOrder;
            }

            public String getWithdrawFailMsg() {
                return withdrawFailMsg;
            }

            public void setWithdrawFailMsg(String withdrawFailMsg) {
                this.withdrawFailMsg = withdrawFailMsg;
            }

            public String getSpareStr() {
                return spareStr;
            }

            public void setSpareStr(String spareStr) {
                this.spareStr = spareStr;
            }

            public String getSpareInt() {
                return spareInt;
            }

            public void setSpareInt(String spareInt) {
                this.spareInt = spareInt;
            }

            public String getZfbJson() {
                return zfbJson;
            }

            public void setZfbJson(String zfbJson) {
                this.zfbJson = zfbJson;
            }

            public String getUserAcountno() {
                return userAcountno;
            }

            public void setUserAcountno(String userAcountno) {
                this.userAcountno = userAcountno;
            }

            public String getUserUpLevel() {
                return userUpLevel;
            }

            public void setUserUpLevel(String userUpLevel) {
                this.userUpLevel = userUpLevel;
            }
        }
    }
}
