/*
 * Carries three strings for a detail query: id, viewUserId and methodName. Each stays null until
 * its setter runs, and the class has no getters.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of serveContentHandler queryServeContentDetail.
 */
public class ServiceDetailRequest extends BaseRequestModel.DataBean {
    private String id;
    private String viewUserId;
    private String methodName;

    public ServiceDetailRequest(String application) {
        super(application);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setViewUserId(String viewUserId) {
        this.viewUserId = viewUserId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
