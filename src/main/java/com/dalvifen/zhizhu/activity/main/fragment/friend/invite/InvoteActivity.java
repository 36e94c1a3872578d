/*
 * Hosts the invite-friends screen. to() starts it from any Context, and onCreate inflates the
 * layout before handing the activity to InvotePresenter, whose init() then finds its views in that
 * layout.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.invite.presenter.InvotePresenter;
import com.dalvifen.zhizhu.base.BaseActivity;

public class InvoteActivity extends BaseActivity {
    /**
     * Starts the screen with no extras, so it needs no input from the caller.
     */
    public static void to(Context context){
        Intent intent = new Intent(context,InvoteActivity.class);
        context.startActivity(intent);
    }

    private InvotePresenter invotePresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invote);
        invotePresenter= new InvotePresenter(this);
        invotePresenter.init();
    }
}
