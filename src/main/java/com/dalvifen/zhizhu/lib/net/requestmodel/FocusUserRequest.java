/*
 * Payload for following a user. userIdMaster names the follower and userIdSlave the followed user.
 * It also carries a methodName and the application name handed to DataBean for BaseRequestModel's
 * appinfo.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class FocusUserRequest extends BaseRequestModel.DataBean {
    private String userIdSlave; //被关注id
    private String userIdMaster;//关注用id

    public String getUserIdMaster() {
        return userIdMaster;
    }

    public void setUserIdMaster(String userIdMaster) {
        this.userIdMaster = userIdMaster;
    }

    /**
     * The application name is required, since there is no no-argument constructor.
     */
    public FocusUserRequest(String application) {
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
