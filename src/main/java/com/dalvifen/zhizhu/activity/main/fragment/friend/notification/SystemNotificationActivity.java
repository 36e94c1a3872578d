/*
 * Shows the title and content of one system notification. open() stores the notification id in a
 * static field and starts the activity. onCreate binds the views, makes the top bar white, then
 * requests the detail from the server with that id. The response fills the two text views;
 * exceptions are only logged.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.notification;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.SystemNotificationResult;

public class SystemNotificationActivity extends BaseActivity {


    @BindView(R.id.rl_top2)
    RelativeLayout rlTop2;
    @BindView(R.id.tv_notificationname)
    TextView tvNotificationname;
    @BindView(R.id.tv_notificationmsg)
    TextView tvNotificationmsg;


    private static final String TAG = "SystemNotificationActiv";
    /**
     * Static, so it is shared by every instance and holds whatever the last open() call stored. It
     * is also carried in the Intent, so it can be restored when the activity is recreated.
     */
    static String notificationId;
    private static final String EXTRA_NOTIFICATION_ID = "notificationId";
    public static void open(Context ctx,String tag){
        notificationId=tag;
        Intent intent = new Intent(ctx, SystemNotificationActivity.class);
        intent.putExtra(EXTRA_NOTIFICATION_ID, tag);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_systemnotification);
        // Binding has to come before initView and initData, since both of them use the bound
        // views.
        ButterKnife.bind(this);
        String id = getIntent().getStringExtra(EXTRA_NOTIFICATION_ID);
        if (id != null) {
            notificationId = id;
        }
        initView();
        initData();
    }

    private void initView() {
        rlTop2.setBackgroundColor(Color.WHITE);
    }

    private void initData() {
        Http.SYSTEM.queryNewsDetail(notificationId, new SimpleCallback<SystemNotificationResult>() {

            @Override
            public void onResponse(SimpleResponse<SystemNotificationResult, String> response) {
                if (response.succeed() == null) {
                    Log.d(TAG, "onResponse failed: "+response.code());
                    return;
                }
                Log.d(TAG, "onResponse: "+response.succeed().toString());
                tvNotificationname.setText(response.succeed().getResultBean().getTitle());
                tvNotificationmsg.setText(response.succeed().getResultBean().getContent());
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                Log.d(TAG, "onException: "+e.getMessage());
            }
        });
    }

    /**
     * The back arrow in the top bar just closes this screen.
     */
    @OnClick(R.id.tv_top_back)
    public void onViewClicked() {
        finish();
    }
}
