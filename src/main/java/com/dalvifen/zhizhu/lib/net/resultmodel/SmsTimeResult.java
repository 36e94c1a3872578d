/*
 * Holds one record of phone number, OS type, client IP, timestamp and audit values inside a single
 * ResultBeanBean. Its fields are stored and returned unchanged through plain accessors. Only
 * osType, phoneNo, timStamp and userIP are typed as String; the other eight fields are Object.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class SmsTimeResult extends BaseResponse {

    /**
     * Stays null until setResultBean runs, and getResultBean returns it as stored.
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
         * The Object-typed fields have no declared type, so each read needs an instanceof check
         * before casting. A wrong cast throws ClassCastException in the caller, and unset values
         * are null.
         */
        private Object authCode;
        private Object createAt;
        private Object createBy;
        /**
         * id is an Object here, not an int as in the other result rows, so it can be null and must
         * be cast before any numeric use.
         */
        private Object id;
        private String osType;
        private Object outTime;
        private String phoneNo;
        private Object signMsg;
        /**
         * The timestamp is kept as text with no parsing. A caller comparing or computing with it
         * must convert it first and handle null.
         */
        private String timStamp;
        private Object updateAt;
        private Object updateBy;
        /**
         * userIP is stored verbatim, with no format check on set.
         */
        private String userIP;

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public Object getAuthCode() {
            return authCode;
        }

        public void setAuthCode(Object authCode) {
            this.authCode = authCode;
        }

        public String getTimStamp() {
            return timStamp;
        }

        public void setTimStamp(String timStamp) {
            this.timStamp = timStamp;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public String getOsType() {
            return osType;
        }

        public void setOsType(String osType) {
            this.osType = osType;
        }

        public Object getUpdateAt() {
            return updateAt;
        }

        public void setUpdateAt(Object updateAt) {
            this.updateAt = updateAt;
        }

        public String getUserIP() {
            return userIP;
        }

        public void setUserIP(String userIP) {
            this.userIP = userIP;
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getSignMsg() {
            return signMsg;
        }

        public void setSignMsg(Object signMsg) {
            this.signMsg = signMsg;
        }

        public Object getCreateAt() {
            return createAt;
        }

        public void setCreateAt(Object createAt) {
            this.createAt = createAt;
        }

        public Object getOutTime() {
            return outTime;
        }

        public void setOutTime(Object outTime) {
            this.outTime = outTime;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }
    }
}
