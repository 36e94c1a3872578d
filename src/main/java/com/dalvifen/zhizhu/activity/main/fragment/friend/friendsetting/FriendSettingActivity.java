/*
 * Thin host screen: builds FriendSettingPresenter after the layout is set, runs its init, and
 * forwards onStart and onStop to it.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.friendsetting;

import android.os.Bundle;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.friendsetting.presenter.FriendSettingPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;

/**
 * 好友设置，界面工作交给 FriendSettingPresenter；好友 id 在 "key" extra 中
 */
public class FriendSettingActivity extends BaseActivity {

    /**
     * Null until onCreate, so onStart and onStop rely on onCreate having run first.
     */
    FriendSettingPresenter presente = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_setting);
        presente = new FriendSettingPresenter(this);
        presente.init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presente.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presente.onStop();
    }
}
