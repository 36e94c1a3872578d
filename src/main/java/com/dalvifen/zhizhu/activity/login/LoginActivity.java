/*
 * Shows the login screen, creates a LoginPresenter and a RegisterLoginBasePresenter and calls
 * init() on each, and passes activity results on to the LoginPresenter. Once both storage
 * permissions are granted, it makes sure a ZhiZhu folder exists on external storage and copies
 * ic_launcher.png from assets when that file is not yet in the folder.
 */
package com.dalvifen.zhizhu.activity.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.Nullable;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.presenter.LoginPresenter;
import com.dalvifen.zhizhu.activity.login.presenter.RegisterLoginBasePresenter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.utils.AssetsUtils;

import java.io.File;

public class LoginActivity extends BaseActivity {
    public String smsCode;
    private LoginPresenter loginPresenter;
    private RegisterLoginBasePresenter registerLoginBasePresenter;

    /**
     * Starts the login screen as the root of a fresh task. CLEAR_TASK only takes effect together
     * with NEW_TASK, so any activities already in the task are removed and back cannot return to
     * them.
     */
    public static void to(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginPresenter = new LoginPresenter(this);
        loginPresenter.init();
        registerLoginBasePresenter = new RegisterLoginBasePresenter(this);
        registerLoginBasePresenter.init();
        RxPermissions rxPermissions = new RxPermissions(this);
        // The copy runs only when both storage permissions are granted; a denial does nothing and
        // is not retried here.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                copyVideo();
            }
        });
    }

    public void copyVideo() {
        File sdRoot = Environment.getExternalStorageDirectory();
        String dir = "ZhiZhu";
        // 创建文件夹
        File fileDir = new File(sdRoot, dir);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        File logo = new File(fileDir, "ic_launcher.png");
        // The copy runs on a plain background thread, so asset and disk I/O stay off the main
        // thread. It is skipped when the file already exists, so later launches do not copy it
        // again.
        if (!logo.exists()) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    new AssetsUtils(LoginActivity.this, "ic_launcher.png").copyFile();
                }
            }.start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loginPresenter.onActivityResult(requestCode, resultCode, data);
    }
}
