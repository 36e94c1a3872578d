/*
 * Holds an animals type, a course type and a method name as strings with getters and setters. Each
 * stays null until set, because the constructor only passes its argument to the superclass.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class ProblemListRequest extends BaseRequestModel.DataBean {
	private String animalsType;
	private String methodName;
	private String courseType;

	public ProblemListRequest(String methodName) {
		super(methodName);
	}

	public String getCourseType() {
		return courseType;
	}

	public void setCourseType(String courseType) {
		this.courseType = courseType;
	}

	public String getAnimalsType() {
		return animalsType;
	}

	public void setAnimalsType(String animalsType) {
		this.animalsType = animalsType;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}
}
