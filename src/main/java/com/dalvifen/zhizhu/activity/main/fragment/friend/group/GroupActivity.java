/*
 * Shows the group screen: open() starts it, onCreate inflates activity_group and passes setup to
 * GroupPresenter.init, and each onResume is passed on to the presenter.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.group.presenter.GroupPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;

public class GroupActivity extends BaseActivity {
    public static void open(Context context) {
        context.startActivity(new Intent(context, GroupActivity.class));
    }

    private GroupPresenter groupPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        // Built after setContentView, so the layout already exists when the presenter is created.
        groupPresenter = new GroupPresenter(this);
        groupPresenter.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called each time the activity returns to the foreground, not only on its first show.
        groupPresenter.onResume();
    }
}
