/*
 * Response pairing a code and desc, each behind a getter and setter, with a public BaseUserResult
 * field; it does not extend BaseResponse.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class QueryUserNameResult {

    private String code;
    private String desc;

    /**
     * Public and without accessors, unlike code and desc, so callers read and assign it directly.
     */
    public BaseUserResult resultBean;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Flat user record whose every value, counts and flags included, is a public String; the
     * resultBean field above is typed BaseUserResult, not this class.
     */
    public static class ResultBeanBean {
        /**
         * integral is a String like the rest; parse it before doing arithmetic.
         */
        public String integral;
        public String pageNumber;
        public String birthday;
        public String nickName;
        public String loginType;
        public String pageSize;
        public String phoneNo;
        public String pwd;
        public String sex;
        public String id;
        public String authCode;
        public String userStatus;
        public String signature;
        public String phoneUuid;
        public String roleType;
        public String updateBy;
        public String createAt;
        public String sinaMicroblog;
        public String imageName;
        public String thumbImageName;
        public String updateAt;
        public String imageUrl;
        public String occupation;
        public String qqNum;
        public String areaCd;
        public String provCd;
        public String webpImageUrl;
        public String accountNoOrPhoneNo;
        public String thumbImageUrl;
        public String accountNo;
        public String address;
        public String createBy;
        public String wechatNum;
        public String webpImageName;
        public String cityCd;
        public String userSource;
        public String qqMailbox;
    }
}
