/*
 * Carries a label name to search by and a method name; the name is stored as given, with no
 * trimming or case change here.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of labelHandler findLabelListByName.
 */
public class LabelRequest extends BaseRequestModel.DataBean {
    private String name;
    private String methodName;

    public LabelRequest(String application) {
        super(application);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
