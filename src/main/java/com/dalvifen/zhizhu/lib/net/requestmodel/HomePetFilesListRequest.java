/*
 * Holds filter values for a pet list query as strings with getters and setters: province code,
 * age, user id, breed id, sex, category and a first-request flag. The constructor only forwards
 * its argument to the superclass, so each filter stays null until set, and a caller sets only the
 * filters it needs.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class HomePetFilesListRequest extends BaseRequestModel.DataBean {
	/**
	 * A flag kept as text; no code here reads or checks its value.
	 */
	private String isFirstReq;
	private String methodName;
	private String provCd;// 省份编号
	private String ageNum;
	private String userId;
	private String petKindId;// 品种id
	private String sex;
	private String petCatagory;


	public String getPetCatagory() {
		return petCatagory;
	}

	public void setPetCatagory(String petCatagory) {
		this.petCatagory = petCatagory;
	}

	public String getIsFirstReq() {
		return isFirstReq;
	}

	public void setIsFirstReq(String isFirstReq) {
		this.isFirstReq = isFirstReq;
	}

	public HomePetFilesListRequest(String methodName) {
		super(methodName);
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public String getAgeNum() {
		return ageNum;
	}

	public void setAgeNum(String ageNum) {
		this.ageNum = ageNum;
	}

	public String getProvCd() {
		return provCd;
	}

	public void setProvCd(String provCd) {
		this.provCd = provCd;
	}

	public String getPetKindId() {
		return petKindId;
	}

	public void setPetKindId(String petKindId) {
		this.petKindId = petKindId;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}
}
