/*
 * Holds order parameters as strings with getters and setters: user id, payment method, amount and
 * a coupon value. Nothing converts or validates them, so an amount such as "12.50" is stored
 * exactly as given.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class GetOrderNoRequest extends BaseRequestModel.DataBean {


    private String userId;
    private String paymentMethod;
    /**
     * Independent of the constructor argument, which goes only to the superclass. It is null until
     * setMethodName is called.
     */
    private String methodName;
    private String amount;
    private String foodsCoupon;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAmount() {
        return amount;
    }

    public GetOrderNoRequest(String methodName) {
        super(methodName);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFoodsCoupon() {
        return foodsCoupon;
    }

    public void setFoodsCoupon(String foodsCoupon) {
        this.foodsCoupon = foodsCoupon;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
