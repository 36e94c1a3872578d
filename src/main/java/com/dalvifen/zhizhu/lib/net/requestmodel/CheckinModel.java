/*
 * Builds sign-in parameters from the current user's account number and id, both read from
 * UserManager once at construction.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

import com.dalvifen.zhizhu.Constants;

/**
 * 签到
 */
public class CheckinModel extends BaseRequestModel.DataBean {

    public CheckinModel(String methodName) {
        super(methodName);
    }

    public String accountNo = Constants.UserManager.get().realmGet$accountNo();
    public String userId = Constants.UserManager.get().realmGet$id();
    /**
     * Starts as this literal whatever the constructor receives.
     */
    public String methodName = "userSignIn";
}
