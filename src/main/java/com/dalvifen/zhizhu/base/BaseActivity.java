/*
 * Base activity that makes the status bar translucent right after the platform onCreate runs, but
 * only while status is true; subclasses that turn it off keep the default bar.
 */
package com.dalvifen.zhizhu.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dalvifen.zhizhu.utils.StatusBarUtil;

/**
 * 所有页面的基类
 */
public class BaseActivity extends AppCompatActivity {

    //是否需要沉浸式状态栏，子类在 super.onCreate 之前设置
    protected boolean status = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (status) {
            StatusBarUtil.setTranslucentStatus(this);
        }
    }
}
