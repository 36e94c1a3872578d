/*
 * Request data for the exchange pay check, holding goodsId, userId, commodityImportType and
 * methodName as strings.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of shopHandler exchangePayCheck.
 */
public class ExPayCheckRequest extends BaseRequestModel.DataBean {
    private String goodsId;
    private String userId;
    /**
     * commodityImportType is stored as an opaque string, and nothing here limits its values.
     */
    private String commodityImportType;
    private String methodName;

    public ExPayCheckRequest(String application) {
        super(application);
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCommodityImportType(String commodityImportType) {
        this.commodityImportType = commodityImportType;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
