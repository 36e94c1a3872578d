/*
 * Shows the boot layout and hands all further work to BootPresenter, which loads the ads and moves
 * on to the next screen.
 */
package com.dalvifen.zhizhu.activity.boot;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.boot.presenter.BootPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;

public class BootActivity extends BaseActivity {
    private BootPresenter bootPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the window background so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_boot);
        ButterKnife.bind(this);
        bootPresenter = new BootPresenter(this);
        bootPresenter.init();
    }


}
