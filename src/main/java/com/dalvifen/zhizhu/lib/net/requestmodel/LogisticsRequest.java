/*
 * Carries a logistic code and a shipper code for a shipment tracking lookup, plus a method name;
 * both codes are plain strings and neither is checked against the other.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of shopHandler queryLogisticsByCode.
 */
public class LogisticsRequest extends BaseRequestModel.DataBean {
    private String logisticCode;
    private String shipperCode;
    private String methodName;

    public LogisticsRequest(String application) {
        super(application);
    }

    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }

    public void setShipperCode(String shipperCode) {
        this.shipperCode = shipperCode;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
