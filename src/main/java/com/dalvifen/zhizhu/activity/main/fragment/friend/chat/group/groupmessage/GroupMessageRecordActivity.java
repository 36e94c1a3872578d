/*
 * Screen that shows a group's message history. open() puts the group id into the intent under
 * "groupId", and onCreate inflates the layout and hands all loading to GroupMessagePresenter.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.groupmessage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.groupmessage.presenter.GroupMessagePresenter;
import com.dalvifen.zhizhu.base.BaseActivity;

public class GroupMessageRecordActivity extends BaseActivity {
    private static final String TAG = "GroupMessageRecordActiv";
    public static void open(Context context,String groupId){

        Intent intent = new Intent(context,GroupMessageRecordActivity.class);
        // The group id is passed unchecked, so a null id is placed in the intent as is.
        intent.putExtra("groupId",groupId);
        context.startActivity(intent);
    }
    private GroupMessagePresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groupmessage);
        presenter = new GroupMessagePresenter(this);
        presenter.init();
    }


}
