/*
 * Request data for recording a donation from userId to toUserId, with the foodCoupon amount and
 * methodName, all strings.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userHandler saveDonationRecordByUser.
 */
public class DonateRequest extends BaseRequestModel.DataBean {
    private String userId;
    private String toUserId;
    private String foodCoupon;
    private String methodName;

    public DonateRequest(String application) {
        super(application);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    /**
     * foodCoupon is a string, so an amount such as 5 is sent as "5".
     */
    public void setFoodCoupon(String foodCoupon) {
        this.foodCoupon = foodCoupon;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
