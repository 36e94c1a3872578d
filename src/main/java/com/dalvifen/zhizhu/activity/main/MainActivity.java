/*
 * Home screen: the four-tab pager and bottom bar run by MainPresenter, inside a drawer that
 * switchDrawer opens and closes from the mine tab.
 */
package com.dalvifen.zhizhu.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.CommentPopupWindow;
import com.dalvifen.zhizhu.activity.main.presenter.MainPresenter;
import com.dalvifen.zhizhu.activity.main.presenter.RongIMPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;

public class MainActivity extends BaseActivity {
    public MainPresenter mainPresenter;
    private DrawerLayout drawerLayout;

    /**
     * newTask adds FLAG_ACTIVITY_NEW_TASK, for a context that is not an activity.
     */
    public static void open(Context context, boolean newTask) {
        Intent intent = new Intent(context, MainActivity.class);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        mainPresenter = new MainPresenter(this);
        mainPresenter.init();
        new RongIMPresenter(this).init();
    }

    public void switchDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Same as DouActivity.showPopupWindow, with the feed tab's DouFragment as the host whose counts
     * the popup updates.
     */
    public void showPopupWindow(String videoId, String userId, String adapterType, int position) {
        CommentPopupWindow popupWindow = new CommentPopupWindow(this);
        popupWindow.showPopupWindow();
        popupWindow.getFirstCommentList(videoId);
        popupWindow.user_id = userId;
        popupWindow.dynamic_id = videoId;
        popupWindow.commentType = adapterType;
        popupWindow.commentPosition = position;
        popupWindow.douFragment = mainPresenter.douFragment;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mainPresenter.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mainPresenter.onDestroy();
    }
}
