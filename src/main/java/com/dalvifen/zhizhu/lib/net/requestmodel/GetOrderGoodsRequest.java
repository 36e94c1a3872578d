/*
 * Carries the fields of a goods payment check: the paying user, the order, cash and unit amounts,
 * the payment method and pay type, the OS type, a remark, and the goods id with its goods amount.
 * Every value is a string set by its own setter, and none is required or validated here.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of shopHandler payExchangeCheck.
 */
public class GetOrderGoodsRequest extends BaseRequestModel.DataBean {
    private String userId;
    /**
     * The amounts are strings, so the class does no arithmetic and keeps no link between
     * orderAmount, cashAmount, price and goodsAmount; any consistency between them is left to the
     * caller.
     */
    private String orderAmount;
    private String cashAmount;
    private String price;
    private String paymentMethod;
    private String osType;
    private String payType;
    private String remark;
    private String goodsAmount;
    private String goodsId;
    private String methodName;

    public GetOrderGoodsRequest(String application) {
        super(application);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setCashAmount(String cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
