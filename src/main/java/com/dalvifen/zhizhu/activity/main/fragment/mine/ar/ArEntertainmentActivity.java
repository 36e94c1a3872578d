/*
 * Shows the AR entertainment screen, which any Context can start through open. onCreate sets the
 * layout before it builds and initialises the presenter, so the views exist when the presenter
 * runs.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.ar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.mine.ar.ptesenter.ArEntertainmentPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;

public class ArEntertainmentActivity extends BaseActivity {

    public static void open(Context context) {
        context.startActivity(new Intent(context, ArEntertainmentActivity.class));
    }

    ArEntertainmentPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arentertainment);
        presenter = new ArEntertainmentPresenter(this);
        presenter.init();
    }
}
