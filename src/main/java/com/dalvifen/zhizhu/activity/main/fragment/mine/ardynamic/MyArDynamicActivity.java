/*
 * Opens the current user's dynamics screen: open() starts it from any Context, and onCreate
 * inflates activity_ardynamic, binds views, then hands all loading and interaction to
 * MyArDynamicPresenter.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.ardynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.mine.ardynamic.presenter.MyArDynamicPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;

public class MyArDynamicActivity extends BaseActivity {

    MyArDynamicPresenter presenter;
    public static void open(Context context){
        Intent intent = new Intent(context, MyArDynamicActivity.class);
        context.startActivity(intent);

    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so the base class already sees false during its own
        // setup.
        status= false;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ardynamic);
        ButterKnife.bind(this);
        presenter=new MyArDynamicPresenter(this);
        presenter.init();
    }


}
