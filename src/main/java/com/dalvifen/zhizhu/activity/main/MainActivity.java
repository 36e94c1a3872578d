/*
 * Home screen: the four-tab pager and bottom bar run by MainPresenter, inside the settings drawer
 * that switchDrawer opens and closes from the mine tab; a signed-in user's first start of a day
 * shows the check-in popup.
 */
package com.dalvifen.zhizhu.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.CommentPopupWindow;
import com.dalvifen.zhizhu.activity.main.fragment.mine.setting.InviteFriendActivity;
import com.dalvifen.zhizhu.activity.main.fragment.mine.setting.about.AboutActivity;
import com.dalvifen.zhizhu.activity.main.fragment.mine.setting.account.AccountActivity;
import com.dalvifen.zhizhu.activity.main.presenter.MainPresenter;
import com.dalvifen.zhizhu.activity.main.presenter.PopupPerDayPresenter;
import com.dalvifen.zhizhu.activity.main.presenter.RongIMPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.CheckInResult;
import com.dalvifen.zhizhu.popup.CheckInPopup;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class MainActivity extends BaseActivity {
    public MainPresenter mainPresenter;
    private DrawerLayout drawerLayout;
    private PopupPerDayPresenter popupPerDayPresenter;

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
        // Only switchDrawer (mine tab, 设置) opens the drawer: no edge swipe, so a guest never reaches it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mainPresenter = new MainPresenter(this);
        mainPresenter.init();
        new RongIMPresenter(this).init();
        popupPerDayPresenter = new PopupPerDayPresenter(this);
        popupPerDayPresenter.init();
        if (Constants.UserManager.isLogin() && popupPerDayPresenter.isTodayFirstLogin()) {
            showCheckInPopup();
        }
        findViewById(R.id.drawer_account).setOnClickListener(v -> AccountActivity.to(this));
        findViewById(R.id.drawer_invite).setOnClickListener(v -> startActivity(new Intent(this, InviteFriendActivity.class)));
        findViewById(R.id.drawer_about).setOnClickListener(v -> AboutActivity.to(this));
        findViewById(R.id.drawer_logout).setOnClickListener(v -> logout());
    }

    private void showCheckInPopup() {
        CheckInPopup checkInPopup = new CheckInPopup(this);
        checkInPopup.showPopupWindow();
        checkInPopup.addView();
        Http.USER.chekinHistory(new SimpleCallback<CheckInResult>() {
            @Override
            public void onResponse(SimpleResponse<CheckInResult, String> response) {
                if (response.succeed() != null) {
                    checkInPopup.updataView(response.succeed().getSignInDays());
                }
            }
        });
    }

    /**
     * Signs out at the server and here, then starts the home screen again as a guest.
     */
    private void logout() {
        Http.STATIS.quit();
        Constants.UserManager.clear();
        finish();
        open(this, false);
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
        popupPerDayPresenter.onDestroy();
    }
}
