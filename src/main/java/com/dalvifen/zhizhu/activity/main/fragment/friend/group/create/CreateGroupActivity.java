/*
 * Shows the create-group screen: open() starts it from any Context, and onCreate inflates
 * activity_create_group and passes all further setup to CreateGroupPresenter.init.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.group.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.group.create.presenter.CreateGroupPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;

public class CreateGroupActivity extends BaseActivity {
    private CreateGroupPresenter createGroupPresenter;

    public static void open(Context context) {
        context.startActivity(new Intent(context, CreateGroupActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group);
        // Created after setContentView, so the layout is in place before the presenter is
        // constructed and initialised.
        createGroupPresenter = new CreateGroupPresenter(this);
        createGroupPresenter.init();
    }

}
