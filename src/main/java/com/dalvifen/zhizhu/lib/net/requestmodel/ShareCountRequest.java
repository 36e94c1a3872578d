/*
 * Carries one dynamic id and a method name, both strings that stay null until their setters run.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userShareHandler getUserShareCountByThisDynamic.
 */
public class ShareCountRequest extends BaseRequestModel.DataBean {
    /**
     * dynamicId is the only key this payload carries besides the method name.
     */
    private String dynamicId;
    private String methodName;

    public ShareCountRequest(String application) {
        super(application);
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
