/*
 * Carries one message id and a method name to mark that message as read; the id is stored
 * unchecked.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of newsHandler readTheMessage.
 */
public class ReadMsgRequest extends BaseRequestModel.DataBean {
    private String id;
    private String methodName;

    public ReadMsgRequest(String application) {
        super(application);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
