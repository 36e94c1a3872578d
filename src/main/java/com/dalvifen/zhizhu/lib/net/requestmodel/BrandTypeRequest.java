/*
 * Request data for listing the types of one brand, carrying brandId and methodName on top of
 * DataBean.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of shopHandler queryBrandTypeList.
 */
public class BrandTypeRequest extends BaseRequestModel.DataBean {
    private String brandId;
    private String methodName;

    public BrandTypeRequest(String application) {
        super(application);
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
