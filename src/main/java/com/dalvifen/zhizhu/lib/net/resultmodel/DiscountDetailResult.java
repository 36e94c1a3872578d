/*
 * Holds the response for one coupon's details. An envelope with code and desc wraps a
 * ResultBeanBean holding the coupon's counts, money values, date strings, status text and
 * business. A caller gets the coupon through getResultBean(). Nothing here parses the money or
 * date strings or checks that the counts agree.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * Like ArDynamicListResult, it declares code and desc itself rather than extending BaseResponse,
 * so it cannot be passed where a BaseResponse is expected.
 */
public class DiscountDetailResult {

    private String code;
    /**
     * Null until set, so check it before reading any coupon field.
     */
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

    public static class ResultBeanBean {

        /**
         * couponNum and couponSurplusNum are ints that read 0 when unset; nothing here checks how
         * they relate or keeps either non-negative.
         */
        private int couponNum;
        /**
         * imgId, isDelete, createBy and updateBy are typed Object. Under Gson, as used in this
         * package, a JSON number lands as a Double, text as a String and an object as a map, so
         * check the runtime type before casting.
         */
        private Object imgId;
        private Object isDelete;
        private String businessId;
        private String businessName;
        private String updateAt;
        private int couponSurplusNum;
        private String createAt;
        private String couponDescribe;
        /**
         * Dates are plain strings, and comparing them as text orders them correctly only if every
         * value uses the same fixed-width format.
         */
        private String expirationAt;
        private Object createBy;
        private Object updateBy;
        /**
         * couponType and couponStatus are raw text with no allowed values defined here, so compare
         * them with equals.
         */
        private String couponType;
        private String couponStatus;
        private String name;
        /**
         * Money values are text, so parse them, for example with BigDecimal, before any arithmetic
         * or comparison; as strings, "50" sorts after "100".
         */
        private String amountMoney;
        private String fullCondition;
        private String id;
        private String applicablePlatform;

        public int getCouponNum() {
            return couponNum;
        }

        public void setCouponNum(int couponNum) {
            this.couponNum = couponNum;
        }

        public Object getImgId() {
            return imgId;
        }

        public void setImgId(Object imgId) {
            this.imgId = imgId;
        }

        public Object getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(Object isDelete) {
            this.isDelete = isDelete;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }

        /**
         * Returns 0 both when the value was set to 0 and when it was never set.
         */
        public int getCouponSurplusNum() {
            return couponSurplusNum;
        }

        public void setCouponSurplusNum(int couponSurplusNum) {
            this.couponSurplusNum = couponSurplusNum;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public String getCouponDescribe() {
            return couponDescribe;
        }

        public void setCouponDescribe(String couponDescribe) {
            this.couponDescribe = couponDescribe;
        }

        public String getExpirationAt() {
            return expirationAt;
        }

        public void setExpirationAt(String expirationAt) {
            this.expirationAt = expirationAt;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public String getCouponStatus() {
            return couponStatus;
        }

        public void setCouponStatus(String couponStatus) {
            this.couponStatus = couponStatus;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAmountMoney() {
            return amountMoney;
        }

        public void setAmountMoney(String amountMoney) {
            this.amountMoney = amountMoney;
        }

        public String getFullCondition() {
            return fullCondition;
        }

        public void setFullCondition(String fullCondition) {
            this.fullCondition = fullCondition;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Raw text like the status fields; this class defines no list of platform values.
         */
        public String getApplicablePlatform() {
            return applicablePlatform;
        }

        public void setApplicablePlatform(String applicablePlatform) {
            this.applicablePlatform = applicablePlatform;
        }
    }



}
