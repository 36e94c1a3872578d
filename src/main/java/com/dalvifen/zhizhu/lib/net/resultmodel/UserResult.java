/*
 * Holds a user profile response: an envelope of code and desc around one flat record of user
 * fields, each with a getter and a setter. It implements neither Parcelable nor Serializable and
 * overrides no toString, so it cannot be put into a Parcel as it stands, and printing it shows
 * only the default class name and hash. The record mixes String, int and Object fields. The Object
 * fields accept any value assigned, so a reader has to test the runtime type before casting.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class UserResult {

    /**
     * The envelope fields start null and change only through their setters.
     */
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
     * Each field has one getter and one setter that only return or assign it, with no checks,
     * defaults or conversion.
     */
    public static class ResultBeanBean {

        /**
         * Typed as Object, so callers must check the runtime type before use; for example a text
         * value needs an instanceof String test before it can be cast.
         */
        private Object birthday;
        private String provCd;
        private String cityCd;
        private Object pwd;
        /**
         * sinaMicroblogNumber and sinaMicroblogNum are separate fields with their own accessors,
         * so setting one leaves the other untouched; the same holds for qqMailboxNumber and
         * qqMailboxNum and for wechatNumber and wechatNum.
         */
        private Object sinaMicroblogNumber;
        private Object occupation;
        private String rongToken;
        private String userStatus;
        private String signature;
        private Object businessId;
        /**
         * qqNumber is an Object while qqNum further down is a String; the two are stored and read
         * independently.
         */
        private Object qqNumber;
        private String roleType;
        private String createAt;
        private Object phoneNo;
        private Object score;
        private String accountNo;
        private Object sinaMicroblogNum;
        private String id;
        private Object qqMailboxNumber;
        private Object qqMailboxNum;
        private Object phoneUuid;
        private Object address;
        /**
         * The webp, full-size and thumb images are each kept as a separate URL string and name
         * string; nothing here derives one from another.
         */
        private String webpImageUrl;
        private String webpImageName;
        private String imageName;
        private String imageUrl;
        private String thumbImageUrl;
        private String thumbImageName;
        /**
         * Unlike the String field of the same name in UserMessageResult, this is an int that
         * starts at 0, so an unset value reads the same as zero.
         */
        private int totalMedal;
        /**
         * A String rather than a boolean, so any check on it has to compare the text it holds.
         */
        private String isDelete;
        private String nickName;
        private Object userSource;
        private String sex;
        private String qqNum;
        private Object wechatNumber;
        /**
         * Typed as Object here, while the relation record classes hold userRemark as a String.
         */
        private Object userRemark;
        private String  areaCd;
        private Object  wechatNum;

        public Object getBirthday() {
            return birthday;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public String getCityCd() {
            return cityCd;
        }

        public void setCityCd(String cityCd) {
            this.cityCd = cityCd;
        }

        public Object getSinaMicroblogNumber() {
            return sinaMicroblogNumber;
        }

        public void setSinaMicroblogNumber(Object sinaMicroblogNumber) {
            this.sinaMicroblogNumber = sinaMicroblogNumber;
        }

        public Object getOccupation() {
            return occupation;
        }

        public void setOccupation(Object occupation) {
            this.occupation = occupation;
        }

        public String getRongToken() {
            return rongToken;
        }

        public void setRongToken(String rongToken) {
            this.rongToken = rongToken;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public Object getBusinessId() {
            return businessId;
        }

        public void setBusinessId(Object businessId) {
            this.businessId = businessId;
        }

        public Object getQqNumber() {
            return qqNumber;
        }

        public void setQqNumber(Object qqNumber) {
            this.qqNumber = qqNumber;
        }

        public String getRoleType() {
            return roleType;
        }

        public void setRoleType(String roleType) {
            this.roleType = roleType;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public Object getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(Object phoneNo) {
            this.phoneNo = phoneNo;
        }

        public Object getScore() {
            return score;
        }

        public void setScore(Object score) {
            this.score = score;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public Object getSinaMicroblogNum() {
            return sinaMicroblogNum;
        }

        public void setSinaMicroblogNum(Object sinaMicroblogNum) {
            this.sinaMicroblogNum = sinaMicroblogNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getQqMailboxNumber() {
            return qqMailboxNumber;
        }

        public void setQqMailboxNumber(Object qqMailboxNumber) {
            this.qqMailboxNumber = qqMailboxNumber;
        }

        public Object getQqMailboxNum() {
            return qqMailboxNum;
        }

        public void setQqMailboxNum(Object qqMailboxNum) {
            this.qqMailboxNum = qqMailboxNum;
        }

        public Object getPhoneUuid() {
            return phoneUuid;
        }

        public void setPhoneUuid(Object phoneUuid) {
            this.phoneUuid = phoneUuid;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public String getWebpImageUrl() {
            return webpImageUrl;
        }

        public void setWebpImageUrl(String webpImageUrl) {
            this.webpImageUrl = webpImageUrl;
        }

        public String getWebpImageName() {
            return webpImageName;
        }

        public void setWebpImageName(String webpImageName) {
            this.webpImageName = webpImageName;
        }

        public String getImageName() {
            return imageName;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getThumbImageUrl() {
            return thumbImageUrl;
        }

        public void setThumbImageUrl(String thumbImageUrl) {
            this.thumbImageUrl = thumbImageUrl;
        }

        public String getThumbImageName() {
            return thumbImageName;
        }

        public void setThumbImageName(String thumbImageName) {
            this.thumbImageName = thumbImageName;
        }

        public int getTotalMedal() {
            return totalMedal;
        }

        public void setTotalMedal(int totalMedal) {
            this.totalMedal = totalMedal;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public Object getUserSource() {
            return userSource;
        }

        public void setUserSource(Object userSource) {
            this.userSource = userSource;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getQqNum() {
            return qqNum;
        }

        public void setQqNum(String qqNum) {
            this.qqNum = qqNum;
        }

        public Object getWechatNumber() {
            return wechatNumber;
        }

        public void setWechatNumber(Object wechatNumber) {
            this.wechatNumber = wechatNumber;
        }

        public Object getUserRemark() {
            return userRemark;
        }

        public void setUserRemark(Object userRemark) {
            this.userRemark = userRemark;
        }

        public String  getProvCd() {
            return provCd;
        }

        public void setProvCd(String  provCd) {
            this.provCd = provCd;
        }

        public Object getWechatNum() {
            return wechatNum;
        }

        public void setWechatNum(Object wechatNum) {
            this.wechatNum = wechatNum;
        }

        public String getAreaCd() {
            return areaCd;
        }

        public void setAreaCd(String areaCd) {
            this.areaCd = areaCd;
        }

        public Object getPwd() {
            return pwd;
        }

        public void setPwd(Object pwd) {
            this.pwd = pwd;
        }
    }
}
