/*
 * Screen for adding members to an existing group: open() packs the group id and name into the
 * launching intent, and onCreate inflates the layout and hands all further setup to
 * AddGroupUserPresenter.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.presenter.AddGroupUserPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;

public class AddGroupUserActivity extends BaseActivity {

    /**
     * Extra key for the group id; the group name travels under INTENT_NAMEKEY.
     */
    public static String INTENT_IDKEY = "INTENT_IDKEY";
    public static String INTENT_NAMEKEY = "INTENT_NAMEKEY";

    public static void open(Activity activity, String groupID, String groupName){
        Intent intent = new Intent(activity,AddGroupUserActivity.class);
        intent.putExtra(INTENT_IDKEY,groupID);
        intent.putExtra(INTENT_NAMEKEY,groupName);
        activity.startActivity(intent);
    }

    AddGroupUserPresenter presenter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addgroupuser);
        // The presenter is built after setContentView, so it can find views in the inflated
        // layout.
        presenter = new AddGroupUserPresenter(this);
        presenter.init();
    }
}
