/*
 * Presenter for a group chat screen. It titles the screen with the group name given to the
 * constructor, reads the target id and a title from the Intent's data URI, and makes the top-right
 * image open group settings. init runs initView, then initData, then listener, so the click
 * handler sees ids already read. The constructor also writes the static groupIconUrl that
 * UpdataGroupNickHeanPresenter reads, so the most recent group chat sets it.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.chat.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.GroupSettingActivity;
import com.dalvifen.zhizhu.base.BasePresenter;

public class GroupChatPresenter extends BasePresenter {
    private String mTargetId;
    private String mTargetIds;
    public static String groupIconUrl;
    private String msgTitle;

    public GroupChatPresenter(Activity activity, String msgGroupIcon, String msgGroupName) {
        super(activity);
        groupIconUrl = msgGroupIcon;
        msgTitle = msgGroupName;
    }

    @Override
    public void init() {
        initView();
        initData();
        listener();
    }

    private String title;

    private void initData() {
        Intent intent = activity.getIntent();
        // getData() must be non-null or this throws; a missing query parameter only gives null.
        mTargetId = intent.getData().getQueryParameter("targetId");
        mTargetIds = intent.getData().getQueryParameter("targetIds");
        title = intent.getData().getQueryParameter("title");
        intent.getData().getLastPathSegment().toUpperCase();
    }

    private void listener() {
        img_top_ok.setVisibility(View.VISIBLE);
        if (img_top_ok != null) {
            img_top_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Settings receive the URI title, which can differ from msgTitle shown on
                    // screen.
                    GroupSettingActivity.open(activity, mTargetId, title, groupIconUrl);
                }
            });
        }
    }

    @Override
    public void initView() {
        super.initView();
        setBackIcon(R.mipmap.back);
        setTitle(msgTitle);
    }
}
