/*
 * Holds a user id, a notification time and a method name, all strings that stay null until set,
 * because the constructor only forwards its argument to BaseRequestModel.DataBean.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class PetNewPetAdtopRequest extends BaseRequestModel.DataBean {
	private String methodName;
	/**
	 * Kept as text, exactly as the caller formats it.
	 */
	private String notificationTime;
	private String userId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public PetNewPetAdtopRequest(String methodName) {
		super(methodName);
	}

	public String getNotificationTime() {
		return notificationTime;
	}

	public void setNotificationTime(String notificationTime) {
		this.notificationTime = notificationTime;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}
}
