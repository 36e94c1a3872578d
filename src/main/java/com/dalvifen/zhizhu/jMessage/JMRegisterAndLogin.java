/*
 * Starts a JMessage chat. Logged-out users are sent to the login screen; otherwise the code
 * registers the current user, logs in and creates a single conversation tagged with a pet id. Each
 * step runs in the previous step's callback, so they happen strictly in order, and a failing step
 * shows its message as a toast and stops.
 */
package com.dalvifen.zhizhu.jMessage;

import android.content.Context;
import android.content.Intent;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.utils.ToastUtils;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.api.BasicCallback;

/**
 * 极光IM: registers and logs in the current user as "020" + id, then opens a single conversation.
 */
public class JMRegisterAndLogin {
    /**
     * Register result code that is accepted like success, so an existing account goes on to login.
     */
    private static final int USER_EXIST = 898001;

    /**
     * Starts a chat with userName; the conversation's extra holds the pet id it is about.
     */
    public static void startChat(Context context, final String userName, final String petId) {
        if (!Constants.UserManager.isLogin()) {
            context.startActivity(new Intent(context, NewLoginActivity.class));
            return;
        }
        // The same string is used as user name and password for both register and login.
        final String myName = "020" + Constants.UserManager.get().realmGet$id();
        JMessageClient.register(myName, myName, new BasicCallback() {
            @Override
            public void gotResult(int code, String msg) {
                if (code != 0 && code != USER_EXIST) {
                    ToastUtils.showToast(msg);
                    return;
                }
                JMessageClient.login(myName, myName, new BasicCallback() {
                    @Override
                    public void gotResult(int code, String msg) {
                        if (code != 0) {
                            ToastUtils.showToast(msg);
                            return;
                        }
                        Conversation.createSingleConversation(userName).updateConversationExtra(petId);
                    }
                });
            }
        });
    }
}
