/*
 * Carries a user id and a method name, both strings that stay null until their setters run.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userHandler taskCenter.
 */
public class TaskListRequest extends BaseRequestModel.DataBean {
    private String userId;
    private String methodName;

    public TaskListRequest(String application) {
        super(application);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
