/*
 * Carries only a package-private method name, separate from the constructor argument and null
 * until setMethodName is called.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class MasterClassifyVideoRequest extends BaseRequestModel.DataBean {
	String methodName;

	public MasterClassifyVideoRequest(String methodName) {
		super(methodName);
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}
}
