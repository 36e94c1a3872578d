/*
 * Holds only a method name field, distinct from the constructor argument and null until
 * setMethodName is called.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class ShopLoopsRequest extends BaseRequestModel.DataBean {
	private String methodName;

	public ShopLoopsRequest(String methodName) {
		super(methodName);
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}
}
