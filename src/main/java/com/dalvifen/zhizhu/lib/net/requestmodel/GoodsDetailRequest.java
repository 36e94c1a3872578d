/*
 * Carries one goods id and a method name for a single goods detail lookup; both start as null and
 * are set after construction through their setters.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of shopHandler queryGoodsDetail.
 */
public class GoodsDetailRequest extends BaseRequestModel.DataBean {
    private String goodsId;
    private String methodName;

    public GoodsDetailRequest(String application) {
        super(application);
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
