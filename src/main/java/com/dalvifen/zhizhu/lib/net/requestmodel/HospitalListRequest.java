/*
 * Carries a province code, a city code and a method name for a hospital list query, all strings
 * left null until their setters run.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of insurHandler queryInsurHospitalList.
 */
public class HospitalListRequest extends BaseRequestModel.DataBean {
    private String provCd;
    private String cityCd;
    private String methodName;

    public HospitalListRequest(String application) {
        super(application);
    }

    public void setProvCd(String provCd) {
        this.provCd = provCd;
    }

    public void setCityCd(String cityCd) {
        this.cityCd = cityCd;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
