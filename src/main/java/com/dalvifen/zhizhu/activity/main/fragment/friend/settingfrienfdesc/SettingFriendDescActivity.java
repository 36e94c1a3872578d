/*
 * Hosts the screen for editing a friend's remark name, phone and description, and hands all view
 * work to SettingFriendDescPresenter. The id given to open travels in the "key" extra, which the
 * presenter reads during init. onStart and onStop are forwarded so the presenter is registered for
 * events only while the screen is visible.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.settingfrienfdesc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.settingfrienfdesc.presenter.SettingFriendDescPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;

public class SettingFriendDescActivity extends BaseActivity{

    SettingFriendDescPresenter presente = null;

    public static void open(Context context, String uuId) {
        Intent intent = new Intent(context, SettingFriendDescActivity.class);
        intent.putExtra("key", uuId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settingfrienddesc);
        presente = new SettingFriendDescPresenter(this);
        presente.init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // presente is created in onCreate, which always runs before onStart, so it is non-null
        // here.
        presente.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presente.onStop();
    }
}
