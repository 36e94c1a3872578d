/*
 * Carries two ids, id and userId, plus the method name. The two ids are separate fields, and
 * setting one does not fill the other.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userHandler viewUserDetails.
 */
public class UserDetailRequest extends BaseRequestModel.DataBean {
    private String id;
    private String userId;
    private String methodName;

    public UserDetailRequest(String application) {
        super(application);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
