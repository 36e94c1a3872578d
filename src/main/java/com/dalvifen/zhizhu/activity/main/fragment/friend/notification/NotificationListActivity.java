/*
 * Shows the notification summary screen. onCreate sets the layout first, then creates
 * NotificationListPresenter and calls init(), which reads views from that layout and starts its
 * network loads.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.notification;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.notification.presenter.NotificationListPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;

public class NotificationListActivity extends BaseActivity {
    NotificationListPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notificationlist);
        presenter = new NotificationListPresenter(this);
        presenter.init();
    }
}
