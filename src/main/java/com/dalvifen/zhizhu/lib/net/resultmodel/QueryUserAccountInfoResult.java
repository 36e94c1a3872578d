/*
 * Models an account query response. resultBean holds one UserAccountBean with balances, int status
 * codes and the zfbIsBind and wxIsBind flags with their JSON text fields. It also holds a list of
 * UserAccountFowBean records, each carrying amounts before and after, type, order and timestamps.
 * The two parts are separate fields on ResultBeanBean, and nothing here checks that the records
 * match the account or that amounts add up. Both nested types are static with implicit no-arg
 * constructors and only getters and setters, so instances hold exactly what was set.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class QueryUserAccountInfoResult extends BaseResponse {

    /**
     * Null until set; getUserAccount and getUserAccountFow on it may each also return null.
     */
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultBeanBean resultBean) {
        this.resultBean = resultBean;
    }

    public static class ResultBeanBean {

        /**
         * One flow record. tranAgo, tranAmount and tranAfter are ints, so they hold whole numbers
         * only, unlike the double balances in UserAccountBean.
         */
        public static class UserAccountFowBean {
            private int spareInt;
            private String tranRemark;
            private String spareStr;
            private int accountType;
            private String updateTime;
            private String tranOrder;
            /**
             * Nothing here derives tranAfter from tranAgo and tranAmount, so the three values are
             * only as consistent as the input that set them.
             */
            private int tranAfter;
            private int userId;
            /**
             * tranType and accountType are raw int codes with no constants or enum naming their
             * values here, so callers compare numbers directly.
             */
            private int tranType;
            private int accountId;
            /**
             * tranTime, createTime and updateTime are Strings, like the time fields in
             * UserAccountBean, so any ordering needs parsing first.
             */
            private String tranTime;
            private String createTime;
            private String flowNo;
            private int id;
            private int tranAgo;
            private int tranAmount;

            public int getSpareInt() {
                return spareInt;
            }

            public void setSpareInt(int spareInt) {
                this.spareInt = spareInt;
            }

            public String getTranRemark() {
                return tranRemark;
            }

            public void setTranRemark(String tranRemark) {
                this.tranRemark = tranRemark;
            }

            public String getSpareStr() {
                return spareStr;
            }

            public void setSpareStr(String spareStr) {
                this.spareStr = spareStr;
            }

            public int getAccountType() {
                return accountType;
            }

            public void setAccountType(int accountType) {
                this.accountType = accountType;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getTranOrder() {
                return tranOrder;
            }

            public void setTranOrder(String tranOrder) {
                this.tranOrder = tranOrder;
            }

            public int getTranAfter() {
                return tranAfter;
            }

            public void setTranAfter(int tranAfter) {
                this.tranAfter = tranAfter;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getTranType() {
                return tranType;
            }

            public void setTranType(int tranType) {
                this.tranType = tranType;
            }

            public int getAccountId() {
                return accountId;
            }

            public void setAccountId(int accountId) {
                this.accountId = accountId;
            }

            public String getTranTime() {
                return tranTime;
            }

            public void setTranTime(String tranTime) {
                this.tranTime = tranTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getFlowNo() {
                return flowNo;
            }

            public void setFlowNo(String flowNo) {
                this.flowNo = flowNo;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getTranAgo() {
                return tranAgo;
            }

            public void setTranAgo(int tranAgo) {
                this.tranAgo = tranAgo;
            }

            public int getTranAmount() {
                return tranAmount;
            }

            public void setTranAmount(int tranAmount) {
                this.tranAmount = tranAmount;
            }
        }

        /**
         * The single account summary; null until set.
         */
        private UserAccountBean userAccount;


        /**
         * Records in the order they were set. The getter returns the stored reference, so the list
         * may be null or empty, and callers must handle both.
         */
        private List<UserAccountFowBean> userAccountFow;

        public UserAccountBean getUserAccount() {
            return userAccount;
        }

        public void setUserAccount(UserAccountBean userAccount) {
            this.userAccount = userAccount;
        }

        public List<UserAccountFowBean> getUserAccountFow() {
            return userAccountFow;
        }

        public void setUserAccountFow(List<UserAccountFowBean> userAccountFow) {
            this.userAccountFow = userAccountFow;
        }

        /**
         * Static nested type, so it can be created and filled without a ResultBeanBean instance.
         */
        public static class UserAccountBean {
            /**
             * totalAccount : 7902.0
             * accountAmount : 7902.0
             * zfbIsBind : 1
             * accountFreeze : 0
             * spareInt : 0
             * spareStr :
             * wxJson :
             * accountFrozen : 0
             * accountType : 1
             * updateTime : 1494478775000
             * accountStatus : 0
             * zfbJson :
             * createTime : 1494469984000
             * wxIsBind : 0
             * id : 5
             */

            private double totalAccount;
            private double accountAmount;
            /**
             * zfbIsBind and wxIsBind are int flags, 1 and 0 in the sample. Each is paired with a
             * String field, zfbJson or wxJson, whose text is stored as given and not parsed here.
             */
            private int zfbIsBind;
            /**
             * accountFreeze and accountFrozen are separate int fields, both 0 in the sample, and
             * no code here relates them.
             */
            private int accountFreeze;
            private int spareInt;
            private String spareStr;
            private String wxJson;
            private int accountFrozen;
            private int accountType;
            /**
             * The sample value 1494478775000 has 13 digits and exceeds the int maximum of
             * 2147483647, so a caller turning this text into a number must use Long.parseLong.
             * Comparing the raw strings orders them correctly only while their lengths match.
             */
            private String updateTime;
            /**
             * userId is declared here though the sample list above omits it. When absent it stays
             * 0, which cannot be told from a real id of 0.
             */
            private int userId;
            /**
             * accountStatus is a raw int code, 0 in the sample, with no names for its values
             * defined here.
             */
            private int accountStatus;
            private String zfbJson;
            private String createTime;
            private int wxIsBind;
            /**
             * id is a String here while UserAccountFowBean.id is an int. A numeric id such as the
             * sample's 5 must be converted before comparing the two.
             */
            private String id;

            public double getTotalAccount() {
                return totalAccount;
            }

            public void setTotalAccount(double totalAccount) {
                this.totalAccount = totalAccount;
            }

            public double getAccountAmount() {
                return accountAmount;
            }

            public void setAccountAmount(double accountAmount) {
                this.accountAmount = accountAmount;
            }

            public int getZfbIsBind() {
                return zfbIsBind;
            }

            public void setZfbIsBind(int zfbIsBind) {
                this.zfbIsBind = zfbIsBind;
            }

            public int getAccountFreeze() {
                return accountFreeze;
            }

            public void setAccountFreeze(int accountFreeze) {
                this.accountFreeze = accountFreeze;
            }

            public int getSpareInt() {
                return spareInt;
            }

            public void setSpareInt(int spareInt) {
                this.spareInt = spareInt;
            }

            public String getSpareStr() {
                return spareStr;
            }

            public void setSpareStr(String spareStr) {
                this.spareStr = spareStr;
            }

            public String getWxJson() {
                return wxJson;
            }

            public void setWxJson(String wxJson) {
                this.wxJson = wxJson;
            }

            public int getAccountFrozen() {
                return accountFrozen;
            }

            public void setAccountFrozen(int accountFrozen) {
                this.accountFrozen = accountFrozen;
            }

            public int getAccountType() {
                return accountType;
            }

            public void setAccountType(int accountType) {
                this.accountType = accountType;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getAccountStatus() {
                return accountStatus;
            }

            public void setAccountStatus(int accountStatus) {
                this.accountStatus = accountStatus;
            }

            public String getZfbJson() {
                return zfbJson;
            }

            public void setZfbJson(String zfbJson) {
                this.zfbJson = zfbJson;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getWxIsBind() {
                return wxIsBind;
            }

            public void setWxIsBind(int wxIsBind) {
                this.wxIsBind = wxIsBind;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
