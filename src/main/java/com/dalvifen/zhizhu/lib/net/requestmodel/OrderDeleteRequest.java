/*
 * Carries an order number with the goods id and goods amount of that order, plus a method name,
 * for removing an exchange order. The class keeps no link between these values, so matching them
 * is left to the caller.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of shopHandler removeExchangeByOrderNo.
 */
public class OrderDeleteRequest extends BaseRequestModel.DataBean {
    private String orderNo;
    private String goodsAmount;
    private String goodsId;
    private String methodName;

    public OrderDeleteRequest(String application) {
        super(application);
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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
