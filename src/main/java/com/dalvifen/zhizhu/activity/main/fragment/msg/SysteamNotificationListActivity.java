/*
 * Opens a system notification list screen whose setup is handed to
 * SysteamNotificationListPresenter once the layout is set and views are bound.
 */
package com.dalvifen.zhizhu.activity.main.fragment.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.msg.presnter.SysteamNotificationListPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;

public class SysteamNotificationListActivity extends BaseActivity {
    private static String mFlag = "INTENT_FLAG";
    SysteamNotificationListPresenter presenter;

    /**
     * Starts the activity from any context, storing flag in the intent extras under the key held
     * in mFlag.
     */
    public static void open(Context context, String flag){
        Intent intent= new Intent(context,SysteamNotificationListActivity.class);
        intent.putExtra(mFlag,flag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_systeamnotificationlist);
        ButterKnife.bind(this);
        // The presenter gets this activity and is initialised only after ButterKnife binding, so
        // the bound views exist when init runs.
        presenter=new SysteamNotificationListPresenter(this);
        presenter.init();
    }
}
