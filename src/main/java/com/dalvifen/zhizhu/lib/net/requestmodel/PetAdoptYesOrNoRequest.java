/*
 * Carries the same user, adopter, pet and record ids as PetAdoptDetailsRequest, plus an email
 * address, with no signature field. All fields are strings left null until their setters are
 * called, because the constructor only forwards its argument to the superclass.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class PetAdoptYesOrNoRequest extends BaseRequestModel.DataBean {

	private String methodName;

	public PetAdoptYesOrNoRequest(String methodName) {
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

	private String userId;
	private String adoptUserId;
	private String petId;
	private String petAdoptRecordId;
	/**
	 * Stored without any format check.
	 */
	private String email;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
