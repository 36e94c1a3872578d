/*
 * Identifies one adoption record by user, adopting user, pet and record ids, plus a signature
 * string and a method name. Each is a string read and written through its getter and setter. Each
 * stays null until set, because the constructor only forwards its argument.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class PetAdoptDetailsRequest extends BaseRequestModel.DataBean {

	private String methodName;

	private String signMsg;

	public String getSignMsg() {
		return signMsg;
	}

	public void setSignMsg(String signMsg) {
		this.signMsg = signMsg;
	}

	public PetAdoptDetailsRequest(String methodName) {
		super(methodName);
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getAdoptUserId() {
		return adoptUserId;
	}

	public void setAdoptUserId(String adoptUserId) {
		this.adoptUserId = adoptUserId;
	}

	public String getPetId() {
		return petId;
	}

	public void setPetId(String petId) {
		this.petId = petId;
	}

	public String getPetAdoptRecordId() {
		return petAdoptRecordId;
	}

	public void setPetAdoptRecordId(String petAdoptRecordId) {
		this.petAdoptRecordId = petAdoptRecordId;
	}

	/**
	 * These fields are declared after the accessors that use them; Java allows this, since field
	 * order inside a class does not limit which methods can use them.
	 */
	private String userId;
	private String adoptUserId;
	private String petId;
	private String petAdoptRecordId;
}
