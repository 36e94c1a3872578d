/*
 * Holds nothing but a method name, beyond whatever the parent constructor keeps from the
 * application string.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of insurHandler isLegalTime.
 */
public class IsLegalTimeRequest extends BaseRequestModel.DataBean {
    private String methodName;

    public IsLegalTimeRequest(String application) {
        super(application);
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
