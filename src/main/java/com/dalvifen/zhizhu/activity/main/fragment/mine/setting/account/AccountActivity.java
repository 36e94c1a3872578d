/*
 * Hosts the account security screen: it sets the activity_account layout and hands all list setup
 * and tap handling to an AccountPresenter.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.setting.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.mine.setting.account.presenter.AccountPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;

public class AccountActivity extends BaseActivity {

    private AccountPresenter accountPresenter;

    /**
     * Static launcher, so callers need no Intent of their own.
     */
    public static void to(Context context) {
        context.startActivity(new Intent(context, AccountActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the presenter is built and initialised, so its views exist when
        // the presenter uses them.
        setContentView(R.layout.activity_account);
        accountPresenter = new AccountPresenter(this);
        accountPresenter.init();

    }
}
