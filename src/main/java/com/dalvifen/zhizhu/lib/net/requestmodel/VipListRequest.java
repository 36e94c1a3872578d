/*
 * Request body whose only field, methodName, has no initializer and stays null until setMethodName
 * is called.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class VipListRequest extends BaseRequestModel.DataBean {
    private String methodName;
    public VipListRequest(String service) {
        super(service);
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
