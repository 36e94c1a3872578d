/*
 * Request data for an exchange payment order. It combines the receiver's name and phone, an
 * address split into province, city, area and receiveAddress, the goods fields, userId, a comment,
 * and the two amounts goodsAmount and orderAmount.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of shopHandler exchangePay.
 */
public class ExPayRequest extends BaseRequestModel.DataBean {
    private String area;
    private String city;
    private String province;
    private String receiveAddress;
    private String receiverName;
    private String receiverPhone;
    private String userId;
    private String goodsId;
    private String goodsDescribe;
    /**
     * Prices and amounts are strings, so "9.90" is sent exactly as written, with no arithmetic or
     * rounding here.
     */
    private String priceGoods;
    private String comment;
    private String commodityImportType;
    private String goodsAmount;
    /**
     * orderAmount is set independently of goodsAmount and priceGoods; nothing here derives one
     * from the others.
     */
    private String orderAmount;
    private String methodName;

    /**
     * Only application goes to DataBean; every other field stays null until its setter runs.
     */
    public ExPayRequest(String application) {
        super(application);
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsDescribe(String goodsDescribe) {
        this.goodsDescribe = goodsDescribe;
    }

    public void setPriceGoods(String priceGoods) {
        this.priceGoods = priceGoods;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommodityImportType(String commodityImportType) {
        this.commodityImportType = commodityImportType;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
