/*
 * Holds only its own method name, distinct from the constructor argument and null until
 * setMethodName runs.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class MethodRequest extends BaseRequestModel.DataBean {
	private String methodName;

	public MethodRequest(String methodName) {
		super(methodName);
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}
}
