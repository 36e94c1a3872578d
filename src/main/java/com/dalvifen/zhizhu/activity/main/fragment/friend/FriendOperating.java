/*
 * Sends follow and unfollow requests for another user, or opens the login screen when nobody is
 * signed in. Both public methods go through one private helper and differ only in the method name
 * placed in the request.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend;

import android.content.Context;
import android.content.Intent;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.FocusUserRequest;

public class FriendOperating {

    public void focusUser(Context context, String userId, RequestCallback requestCallback) {
        operating(context,userId,"focusOnUser",requestCallback);
    }

    public void cancelUser(Context context, String userId, RequestCallback requestCallback) {
        operating(context,userId,"unfollowUser",requestCallback);
    }

    private void operating(Context context,String userIdSlave,String methodName, RequestCallback requestCallback) {
        // When not logged in, no request is made and the callback is never invoked; the caller
        // only sees the login screen start.
        if (Constants.UserManager.isLogin()) {
            FocusUserRequest focusUserRequest = new FocusUserRequest("userFansHandler");
            focusUserRequest.setMethodName(methodName);
            // The signed-in user is sent as master and the target user as slave.
            focusUserRequest.setUserIdMaster(Constants.UserManager.get().realmGet$id());
            focusUserRequest.setUserIdSlave(userIdSlave);
            RetrofitManager.getInstance().getRequestService().focusUser(RetrofitManager.setRequestBody(focusUserRequest)).enqueue(requestCallback);
        } else {
            context.startActivity(new Intent(context, NewLoginActivity.class));
        }
    }
}
