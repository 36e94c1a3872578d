/*
 * Holds paging and update-time parameters as plain strings with getters and setters, and passes a
 * method name up to the BaseRequestModel.DataBean constructor.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class ActivityRequest extends BaseRequestModel.DataBean {
	private String updateAt;
	private String pageNumber;
	private String pageSize;
	/**
	 * Separate from the constructor argument. The constructor never assigns this field, so
	 * getMethodName returns null until setMethodName is called.
	 */
	private String methodName;

	public ActivityRequest(String methodName) {
		super(methodName);
	}

	public String getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(String pageNumber) {
		this.pageNumber = pageNumber;
	}

	public String getUpdateAt() {
		return updateAt;
	}

	public void setUpdateAt(String updateAt) {
		this.updateAt = updateAt;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}
}
