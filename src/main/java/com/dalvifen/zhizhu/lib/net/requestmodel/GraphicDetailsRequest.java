/*
 * Carries one classification id and a method name. Both stay null until their setters run, because
 * the constructor only forwards its argument to BaseRequestModel.DataBean.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class GraphicDetailsRequest extends BaseRequestModel.DataBean {
	private String masterClassifyId;
	private String methodName;

	public GraphicDetailsRequest(String methodName) {
		super(methodName);
	}

	public String getMasterClassifyId() {
		return masterClassifyId;
	}

	public void setMasterClassifyId(String masterClassifyId) {
		this.masterClassifyId = masterClassifyId;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}
}
