/*
 * Carries only a user id and a method name for a label query; both are plain strings with no
 * checks on empty or null input.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of labelHandler getTwentyHotLabel.
 */
public class HotLabelRequest extends BaseRequestModel.DataBean {
    private String userId;
    private String methodName;

    public HotLabelRequest(String application) {
        super(application);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
