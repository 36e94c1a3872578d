/*
 * Builds the account-info request for the current user and sends it asynchronously through the
 * shared Retrofit service. The result arrives in the caller's callback.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.presenter;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.QueryUserAccountInfoRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryUserAccountInfoResult;

/**
 * Loads the current user's account (balances, WeChat binding) and its movements for the wallet screens.
 */
public class UserAccountInfoPresenter {

    public void getUserAccountInfo(RequestCallback<QueryUserAccountInfoResult> callback) {
        QueryUserAccountInfoRequest request = new QueryUserAccountInfoRequest("userAccountHandler");
        request.setMethodName("queryUserAccountInfo");
        // Needs a current user record from Constants.UserManager at the time of the call.
        request.setUserId(Constants.UserManager.get().realmGet$id());
        RetrofitManager.getInstance().getRequestService().queryUserAccountInfo(RetrofitManager.setRequestBody(request)).enqueue(callback);
    }
}
