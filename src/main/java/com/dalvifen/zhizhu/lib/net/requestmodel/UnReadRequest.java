/*
 * Payload for the unread state of one user, given by userIdSlave. It carries a methodName and the
 * application name that BaseRequestModel copies into appinfo.application.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class UnReadRequest extends BaseRequestModel.DataBean {
    private String userIdSlave; //收听id

    public UnReadRequest(String application) {
        super(application);
    }

    public String getUserIdSlave() {
        return userIdSlave;
    }

    public void setUserIdSlave(String userIdSlave) {
        this.userIdSlave = userIdSlave;
    }
    private String methodName;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
