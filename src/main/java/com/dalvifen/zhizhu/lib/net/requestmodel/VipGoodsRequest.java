/*
 * Holds the page number, page size, a VIP level and the method name as strings set through
 * setters.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of shopHandler vipGoodsList.
 */
public class VipGoodsRequest extends BaseRequestModel.DataBean {
    private String pageNumber;
    private String pageSize;
    /**
     * vipLevel is a string, so a numeric level goes in as its text; for example, 2 is sent as "2".
     */
    private String vipLevel;
    private String methodName;

    public VipGoodsRequest(String application) {
        super(application);
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
