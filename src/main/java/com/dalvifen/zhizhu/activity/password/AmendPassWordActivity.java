/*
 * Screen for setting or changing the account password: it inflates its layout, binds its views,
 * then creates a presenter and hands all further work to it.
 */
package com.dalvifen.zhizhu.activity.password;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.password.presenter.AmendPassWordPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;

public class AmendPassWordActivity extends BaseActivity {

    AmendPassWordPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amendpassword);
        ButterKnife.bind(this);
        presenter = new AmendPassWordPresenter(this);
        presenter.init();
    }
}
