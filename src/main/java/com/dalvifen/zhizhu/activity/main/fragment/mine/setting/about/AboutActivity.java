/*
 * Opens the About screen: the static to() starts it from any context, and onCreate inflates the
 * layout and hands the activity to an AboutPresenter. The presenter's init call does the rest of
 * the setup.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.setting.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.mine.setting.about.presenter.AboutPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;

public class AboutActivity extends BaseActivity{

    public static void to(Context context){
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    private AboutPresenter aboutPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        aboutPresenter = new AboutPresenter(this);
        aboutPresenter.init();
    }
}
