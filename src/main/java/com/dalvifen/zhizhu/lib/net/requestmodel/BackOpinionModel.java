/*
 * Holds feedback text and the current user's id; the id is copied from UserManager when the object
 * is built.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

import com.dalvifen.zhizhu.Constants;

public class BackOpinionModel extends BaseRequestModel.DataBean {
//    意见反馈接口
    public BackOpinionModel(String methodName) {
        super(methodName);
    }
    public String userId = Constants.UserManager.get().realmGet$id();
    public String feedbackContent;
    /**
     * Starts as this literal; the constructor argument goes only to the superclass.
     */
    public String methodName = "userFeedback";
}
