/*
 * Request data for a goods list narrowed by brandId and brandTypeId, paged by pageNumber and
 * pageSize, plus methodName. All values are strings.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of shopHandler queryBrandTypeAndGoodsList.
 */
public class BrandTypeListRequest extends BaseRequestModel.DataBean {
    private String pageNumber;
    private String pageSize;
    private String brandId;
    private String brandTypeId;
    private String methodName;

    /**
     * Only application reaches the DataBean constructor; every other field is null until its
     * setter runs.
     */
    public BrandTypeListRequest(String application) {
        super(application);
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandTypeId(String brandTypeId) {
        this.brandTypeId = brandTypeId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
