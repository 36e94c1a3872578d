/*
 * Payload that adds only a methodName to DataBean's application name, for a call that needs no
 * other parameters.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class NewestLabelRequest extends BaseRequestModel.DataBean {
    public NewestLabelRequest(String application) {
        super(application);
    }

    private String methodName;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
