/*
 * Carries one order number and a method name for an order detail lookup; no user id is part of
 * this payload.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of shopHandler orderDetail.
 */
public class OrderDetailRequest extends BaseRequestModel.DataBean {
    private String orderNo;
    private String methodName;

    public OrderDetailRequest(String application) {
        super(application);
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
