/*
 * Holds a phone number, a timestamp and a signature string as plain text with getters and setters.
 * The constructor only forwards its argument, so every field stays null until set.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class MessageRequest extends BaseRequestModel.DataBean {

	private String methodName;
	private String phoneNo;
	private String timStamp;
	private String signMsg;

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public String getTimStamp() {
		return timStamp;
	}

	/**
	 * Stored unparsed, so whatever time format the caller writes is kept.
	 */
	public void setTimStamp(String timStamp) {
		this.timStamp = timStamp;
	}

	public String getSignMsg() {
		return signMsg;
	}

	public void setSignMsg(String signMsg) {
		this.signMsg = signMsg;
	}

	public MessageRequest(String methodName) {
		super(methodName);
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}
}
