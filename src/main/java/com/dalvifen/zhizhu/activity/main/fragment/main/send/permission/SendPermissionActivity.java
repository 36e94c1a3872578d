/*
 * Lets the user choose who can see a new post. The screen is started for a result with request
 * code 1, and SendPermissionPresenter builds the list and sends the choice back. The result uses
 * RESULT_CODE, with the chosen option's description under RESULT_KEY and its position (0 public,
 * 1 friends, 2 private) under "type".
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.send.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.send.permission.presenter.SendPermissionPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;

/**
 * 发布中设置权限
 */
public class SendPermissionActivity extends BaseActivity {
    /**
     * Result code passed to setResult by the presenter; callers should compare against this value
     * rather than RESULT_OK.
     */
    public static final int RESULT_CODE = 2;
    public static final String RESULT_KEY = "RESULT_KEY";
    private SendPermissionPresenter sendPermissionPresenter;

    /**
     * Only an Activity can receive a result, so any other context starts nothing.
     */
    public static void to(Context context) {
        if (context instanceof Activity) {
            Intent intent = new Intent(context, SendPermissionActivity.class);
            ((Activity) context).startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_permission);
        sendPermissionPresenter = new SendPermissionPresenter(this);
        sendPermissionPresenter.init();
    }
}
