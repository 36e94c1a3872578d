/*
 * Holds a user-detail response: BaseResponse plus one nested record of user fields, all Strings.
 * Both classes implement Serializable, so the whole object graph can go through Java
 * serialization; because BaseResponse is extended, Java's rule applies that a non-serializable
 * superclass needs an accessible no-arg constructor and its fields are then not written. Most
 * fields have a getter and setter, but the ones declared near the end have getters only.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.io.Serializable;

/**
 * 个人详情
 */

public class QueryUserResult extends BaseResponse implements Serializable {
    /**
     * Null until setResultBean is called; it is serialized along with the outer object.
     */
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultBeanBean resultBean) {
        this.resultBean = resultBean;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape, and a field
     * added or removed makes earlier serialized copies unreadable.
     */
    public static class ResultBeanBean implements Serializable{
        private String officialStatus;
        private String officialLanguage;
        /**
         * Numeric-sounding values such as charmValue and sumPetCoin are Strings; parse them before
         * arithmetic and expect null when they are unset.
         */
        private String charmValue;
        private String sumPetCoin;
        private String auditStatus;
        private String realAuthType;
        /**
         * A flag kept as text, so compare it as a string; its accepted values are not set here.
         */
        private String isCare;
        private String birthday;
        /**
         * Counts are Strings too, so sorting them as text would put "10" before "9".
         */
        private String wonPraiseCount;
        private String followCount;
        private String fansCount;
        /**
         * provCd, cityCd and areaCd are separate Strings, and their accessors are spread across
         * the class rather than grouped.
         */
        private String provCd;
        private String cityCd;
        private String areaCd;
        private String address;
        private String imageName;
        private String occupation;
        /**
         * A plain String field, so it is written out with everything else when this object is
         * serialized.
         */
        private String rongToken;
        private String accountNo;
        private String totalMedal;
        private String userStatus;
        private String signature;
        private String nickName;
        private String sex;
        private String imageUrl;
        private String id;
        private String createAt;
        private String phoneNo;
        /**
         * Another text flag; compare it as a String.
         */
        private String isFirstLoginUnity;
        private String userRemark;
        private String score;
        private String foodCouponValue;

        /**
         * Each getter returns the stored reference and each setter replaces it, with no validation
         * or trimming.
         */
        public String getOfficialStatus() {
            return officialStatus;
        }

        public void setOfficialStatus(String officialStatus) {
            this.officialStatus = officialStatus;
        }

        public String getOfficialLanguage() {
            return officialLanguage;
        }

        public void setOfficialLanguage(String officialLanguage) {
            this.officialLanguage = officialLanguage;
        }

        public String getCharmValue() {
            return charmValue;
        }

        public void setCharmValue(String charmValue) {
            this.charmValue = charmValue;
        }

        public String getSumPetCoin() {
            return sumPetCoin;
        }

        public void setSumPetCoin(String sumPetCoin) {
            this.sumPetCoin = sumPetCoin;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getRealAuthType() {
            return realAuthType;
        }

        public void setRealAuthType(String realAuthType) {
            this.realAuthType = realAuthType;
        }

        public String getIsCare() {
            return isCare;
        }

        public void setIsCare(String isCare) {
            this.isCare = isCare;
        }

        /**
         * birthday is raw text; no date parsing or format check happens here.
         */
        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getWonPraiseCount() {
            return wonPraiseCount;
        }

        public void setWonPraiseCount(String wonPraiseCount) {
            this.wonPraiseCount = wonPraiseCount;
        }

        public String getFollowCount() {
            return followCount;
        }

        public void setFollowCount(String followCount) {
            this.followCount = followCount;
        }

        public String getFansCount() {
            return fansCount;
        }

        public void setFansCount(String fansCount) {
            this.fansCount = fansCount;
        }

        /**
         * The cityCd accessors sit here; the provCd and areaCd accessors come later.
         */
        public String getCityCd() {
            return cityCd;
        }

        public void setCityCd(String cityCd) {
            this.cityCd = cityCd;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getImageName() {
            return imageName;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public String getOccupation() {
            return occupation;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        /**
         * Returns the stored text, or null until a value is set.
         */
        public String getRongToken() {
            return rongToken;
        }

        public void setRongToken(String rongToken) {
            this.rongToken = rongToken;
        }

        public String getTotalMedal() {
            return totalMedal;
        }

        public void setTotalMedal(String totalMedal) {
            this.totalMedal = totalMedal;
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

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        /**
         * The phone number is kept as text, so leading zeros and symbols survive unchanged.
         */
        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public String getUserRemark() {
            return userRemark;
        }

        public void setUserRemark(String userRemark) {
            this.userRemark = userRemark;
        }

        /**
         * score is text; convert it before comparing values numerically.
         */
        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getProvCd() {
            return provCd;
        }

        public void setProvCd(String provCd) {
            this.provCd = provCd;
        }

        public String getAreaCd() {
            return areaCd;
        }

        public void setAreaCd(String areaCd) {
            this.areaCd = areaCd;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getIsFirstLoginUnity() {
            return isFirstLoginUnity;
        }

        public void setIsFirstLoginUnity(String isFirstLoginUnity) {
            this.isFirstLoginUnity = isFirstLoginUnity;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Getter only: Java callers can read foodCouponValue but cannot assign it.
         */
        public String getFoodCouponValue() {
            return foodCouponValue;
        }

        /**
         * These three are declared after the accessors above and, like the fields after them, have
         * getters only, so Java callers cannot assign them.
         */
        private String certifiedSlogans;
        private String isBusinessAuthSuccess;
        private String officialLanguageBussiness;

        public String getCertifiedSlogans() {
            return certifiedSlogans;
        }

        public String getIsBusinessAuthSuccess() {
            return isBusinessAuthSuccess;
        }

        public String getOfficialLanguageBussiness() {
            return officialLanguageBussiness;
        }

        /**
         * Seven more getter-only fields; level and vipLevel are Strings, so "10" sorts before "9"
         * when they are compared as text.
         */
        private String expValue;
        private String level;
        private String vipLevel;
        private String loveValue;
        private String vipExp;
        private String isInsurCertify;
        private String ossUserHeadImagePath;

        public String getExpValue() {
            return expValue;
        }

        public String getLevel() {
            return level;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public String getLoveValue() {
            return loveValue;
        }

        public String getVipExp() {
            return vipExp;
        }

        public String getIsInsurCertify() {
            return isInsurCertify;
        }

        /**
         * Adding a setter would change the JVM-derived serialVersionUID, because non-private
         * methods count toward it, and earlier serialized copies would then fail to read.
         */
        public String getOssUserHeadImagePath() {
            return ossUserHeadImagePath;
        }
    }
}
