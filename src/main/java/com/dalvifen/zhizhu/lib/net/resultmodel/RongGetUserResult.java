/*
 * Response holding a code, desc and one relation record between two users, each reached through
 * getters and setters. It does not extend BaseResponse, and the nested record keeps public String
 * fields.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class RongGetUserResult {

    private String code;
    private ResultBeanBean resultBean;
    private String desc;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultBeanBean resultBean) {
        this.resultBean = resultBean;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Every field is a public String with no accessors, so a null value means the field was not
     * filled.
     */
    public static class ResultBeanBean {
        public String totalMedal;
        /**
         * The status is text; its accepted values are not defined here, so compare it as a string.
         */
        public String relationStatus;
        public String slaveUserNickName;
        public String userPhone;
        public String slaveUserAccountNo;
        public String userIdSlave;
        public String slaveUserAddress;
        public String createAt;
        public String userRemark;
        public String slaveUserSignature;
        /**
         * seeFlagOne and seeFlagTwo are two separate text flags, declared apart with id between
         * them.
         */
        public String seeFlagTwo;
        public String id;
        public String seeFlagOne;
        public String userDescribe;
        /**
         * userIdMaster pairs with userIdSlave above; both are plain Strings.
         */
        public String userIdMaster;
        public String slaveUserImageUrl;
        public String slaveUserImageName;


        /**
         * Prints fields in declaration order but leaves out slaveUserImageUrl and
         * slaveUserImageName.
         */
        @Override
        public String toString() {
            return "ResultBeanBean{" +
                    "totalMedal='" + totalMedal + '\'' +
                    ", relationStatus='" + relationStatus + '\'' +
                    ", slaveUserNickName='" + slaveUserNickName + '\'' +
                    ", userPhone='" + userPhone + '\'' +
                    ", slaveUserAccountNo='" + slaveUserAccountNo + '\'' +
                    ", userIdSlave='" + userIdSlave + '\'' +
                    ", slaveUserAddress='" + slaveUserAddress + '\'' +
                    ", createAt='" + createAt + '\'' +
                    ", userRemark='" + userRemark + '\'' +
                    ", slaveUserSignature='" + slaveUserSignature + '\'' +
                    ", seeFlagTwo='" + seeFlagTwo + '\'' +
                    ", id='" + id + '\'' +
                    ", seeFlagOne='" + seeFlagOne + '\'' +
                    ", userDescribe='" + userDescribe + '\'' +
                    ", userIdMaster='" + userIdMaster + '\'' +
                    '}';
        }
    }
}
