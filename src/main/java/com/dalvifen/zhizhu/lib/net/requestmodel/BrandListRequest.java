/*
 * Request data for a paged brand and goods list, holding pageNumber, pageSize and methodName.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of shopHandler queryBrandAndGoodsList.
 */
public class BrandListRequest extends BaseRequestModel.DataBean {
    /**
     * Page values are strings, so they go out as JSON strings, for example "1" rather than 1.
     */
    private String pageNumber;
    private String pageSize;
    private String methodName;

    public BrandListRequest(String application) {
        super(application);
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
