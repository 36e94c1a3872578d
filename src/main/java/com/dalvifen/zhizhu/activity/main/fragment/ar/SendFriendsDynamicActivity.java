/*
 * Hosts the friends-post composer. The activity supplies the layout and lifecycle, while
 * SendFriendsDynamicPresenter owns the views and the logic. onCreate sets the layout before
 * binding and creating the presenter, and results from started activities are forwarded to that
 * presenter.
 */
package com.dalvifen.zhizhu.activity.main.fragment.ar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.ar.presenter.SendFriendsDynamicPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;

public class SendFriendsDynamicActivity extends BaseActivity {

    private static final String TAG = "SendFriendsDynamicActiv";
    SendFriendsDynamicPresenter presenter;

    /**
     * Starts the screen with no extras, from any context.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, SendFriendsDynamicActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendfriendsdynamic);
        ButterKnife.bind(this);
        presenter = new SendFriendsDynamicPresenter(this);
        presenter.init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relies on presenter having been created in onCreate; the result reaches it after the
        // base class has handled it.
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
