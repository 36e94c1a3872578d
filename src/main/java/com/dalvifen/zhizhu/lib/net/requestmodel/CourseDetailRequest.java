/*
 * Payload for course detail data. It names the class by masterClassId and the viewing user by
 * viewUserId, and carries a methodName. The application name is passed up to DataBean, which
 * BaseRequestModel copies into appinfo.application.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class CourseDetailRequest extends BaseRequestModel.DataBean {
    private String masterClassId; //课堂id
    public CourseDetailRequest(String application) {
        super(application);
    }

    public String getMasterClassId() {
        return masterClassId;
    }

    public void setMasterClassId(String masterClassId) {
        this.masterClassId = masterClassId;
    }

    private String viewUserId; //用户id

    public String getViewUserId() {
        return viewUserId;
    }

    public void setViewUserId(String viewUserId) {
        this.viewUserId = viewUserId;
    }

    private String methodName;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
