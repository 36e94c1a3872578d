/*
 * Models one insurance policy detail as plain mutable objects: the outer class extends
 * BaseResponse with one resultBean, whose ResultBeanBean has 24 fields, every one a String.
 * Accessors only read and write, so dates, amounts, counts and status values reach callers as
 * unparsed text. Nothing keeps related fields consistent.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class MyInsurDetailsResult extends BaseResponse {

    /**
     * Null until setResultBean runs, so test it before reading any policy field.
     */
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultBeanBean resultBean) {
        this.resultBean = resultBean;
    }

    public static class ResultBeanBean {
        private String policyHolderId;
        /**
         * premium is text. Parse it with new BigDecimal to keep a value like "99.90" exact,
         * because a double holds only the nearest binary fraction.
         */
        private String premium;
        /**
         * endDate and effectiveDate are unchecked text, and nothing ensures one precedes the
         * other. Compare them after parsing with one DateTimeFormatter, because string order
         * matches date order only for fixed-width text with the largest unit first.
         */
        private String endDate;
        /**
         * petImage, userImage and their oss counterparts are four independent strings. Setting one
         * path never updates its pair, so callers choose the source explicitly.
         */
        private String petImage;
        private String product;
        private String petSex;
        private String effectiveDate;
        /**
         * Policy-holder and insured name and phone are separate field sets, and nothing copies one
         * to the other, so each set is read and written on its own.
         */
        private String policyHolderPhone;
        private String petBreed;
        private String isInvite;
        /**
         * waitDay is text, and as strings "9" sorts after "10". Parse it with Integer.parseInt,
         * which throws NumberFormatException on null or non-numeric input.
         */
        private String waitDay;
        private String petAge;
        private String policyHolderName;
        private String userImage;
        private String petName;
        private String petKind;
        private String coatColor;
        private String insurNo;
        private String insuredPhone;
        private String insuredName;
        private String createAt;
        /**
         * insurStatus and isInvite are text flags. Compare them with equals, because == on String
         * tests reference identity rather than content.
         */
        private String insurStatus;
        private String ossUserImage;
        private String ossPetImage;

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public String getInsurStatus() {
            return insurStatus;
        }

        public void setInsurStatus(String insurStatus) {
            this.insurStatus = insurStatus;
        }

        public String getOssUserImage() {
            return ossUserImage;
        }

        public void setOssUserImage(String ossUserImage) {
            this.ossUserImage = ossUserImage;
        }

        public String getOssPetImage() {
            return ossPetImage;
        }

        public void setOssPetImage(String ossPetImage) {
            this.ossPetImage = ossPetImage;
        }

        public String getPolicyHolderPhone() {
            return policyHolderPhone;
        }

        public void setPolicyHolderPhone(String policyHolderPhone) {
            this.policyHolderPhone = policyHolderPhone;
        }

        public String getInsurNo() {
            return insurNo;
        }

        public void setInsurNo(String insurNo) {
            this.insurNo = insurNo;
        }

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getPolicyHolderId() {
            return policyHolderId;
        }

        public void setPolicyHolderId(String policyHolderId) {
            this.policyHolderId = policyHolderId;
        }

        public String getPetSex() {
            return petSex;
        }

        public void setPetSex(String petSex) {
            this.petSex = petSex;
        }

        public String getPetAge() {
            return petAge;
        }

        public void setPetAge(String petAge) {
            this.petAge = petAge;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getCoatColor() {
            return coatColor;
        }

        public void setCoatColor(String coatColor) {
            this.coatColor = coatColor;
        }

        public String getPetKind() {
            return petKind;
        }

        public void setPetKind(String petKind) {
            this.petKind = petKind;
        }

        public String getWaitDay() {
            return waitDay;
        }

        public void setWaitDay(String waitDay) {
            this.waitDay = waitDay;
        }

        public String getPetName() {
            return petName;
        }

        public void setPetName(String petName) {
            this.petName = petName;
        }

        public String getPremium() {
            return premium;
        }

        public void setPremium(String premium) {
            this.premium = premium;
        }

        public String getUserImage() {
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public String getPetBreed() {
            return petBreed;
        }

        public void setPetBreed(String petBreed) {
            this.petBreed = petBreed;
        }

        public String getInsuredPhone() {
            return insuredPhone;
        }

        public void setInsuredPhone(String insuredPhone) {
            this.insuredPhone = insuredPhone;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public String getPolicyHolderName() {
            return policyHolderName;
        }

        public void setPolicyHolderName(String policyHolderName) {
            this.policyHolderName = policyHolderName;
        }

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        public String getPetImage() {
            return petImage;
        }

        public void setPetImage(String petImage) {
            this.petImage = petImage;
        }

        public String getIsInvite() {
            return isInvite;
        }

        public void setIsInvite(String isInvite) {
            this.isInvite = isInvite;
        }
    }
}
