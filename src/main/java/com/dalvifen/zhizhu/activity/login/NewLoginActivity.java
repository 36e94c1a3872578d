/*
 * Presents the login choices and carries out third-party sign-in. A tap on WeChat or QQ starts the
 * social helper's login, and its result is checked against the backend to see whether that open ID
 * is already bound to a phone number. A bound account is logged in through Http.LOGIN. On a
 * success code toMain saves the returned user through Constants.UserManager and closes the screen.
 * An unbound account is handed to NewBindPhoneActivity with the open ID, nickname and avatar. The
 * view fields and click handling exist only after ButterKnife.bind in onCreate, and the helper
 * learns the outcome through onActivityResult.
 */
package com.dalvifen.zhizhu.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.BindMobileRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.BindMobileResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.LoginResult;
import com.dalvifen.zhizhu.model.User;
import com.dalvifen.zhizhu.utils.AssetsUtils;
import com.dalvifen.zhizhu.utils.ToastUtils;
import com.dalvifen.zhizhu.view.DrawableTextView;

import java.io.File;

import net.arvin.socialhelper.callback.SocialLoginCallback;
import net.arvin.socialhelper.entities.ThirdInfoEntity;

public class NewLoginActivity extends BaseActivity {
    @BindView(R.id.wechatLayout)
    DrawableTextView wechatLayout;
    @BindView(R.id.mobileLayout)
    DrawableTextView mobileLayout;
    @BindView(R.id.qqLayout)
    LinearLayout qqLayout;
    @BindView(R.id.goLayout)
    LinearLayout goLayout;
    public String smsCode;
    /**
     * Overwritten on every WeChat or QQ login success, so it always holds the most recent profile.
     */
    private ThirdInfoEntity thirdInfoEntity;
    public final String TAG = "LOGIN";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_login);
        // Must run before any click can be handled, because the click listeners that lead to
        // onViewClicked are attached while binding.
        ButterKnife.bind(this);
        // Runs on every create; the existence check is cheap, so the icon is copied at most until
        // the file appears.
        copyIcon();
    }

    /**
     * 若外部存储的 ZhiZhu 目录下没有 ic_launcher.png，则在后台线程从 assets 复制过去。
     */
    public void copyIcon() {
        File sdRoot = Environment.getExternalStorageDirectory();
        File dir = new File(sdRoot, "ZhiZhu");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File icon = new File(dir, "ic_launcher.png");
        // Only the check happens on the UI thread. The asset copy runs on a new thread that
        // nothing waits for, so the activity carries on before the file exists.
        if (!icon.exists()) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    // AssetsUtils is given only the context and the asset name, so where the copy
                    // lands is decided inside AssetsUtils, not by the dir and icon paths built
                    // above.
                    new AssetsUtils(NewLoginActivity.this, "ic_launcher.png").copyFile();
                }
            }.start();
        }
    }

    /**
     * 微信登录
     */
    public void wxLogin() {
        // The outcome is never returned here; it arrives later in loginSuccess or socialError once
        // the helper has its result.
        Constants.SocialLogin.socialHelper.loginWX(this, new SocialLoginCallback() {
            @Override
            public void loginSuccess(ThirdInfoEntity info) {
                //登录返回用户信息。
                Log.d(TAG, "loginSuccess() called with: info = [" + info + "]");
                thirdInfoEntity = info;
                String nickName = info.getNickname();
                String imageName = info.getAvatar();
                // Both branches run the same bind check. When the account is bound they differ in
                // two ways: this one sends the real avatar to LOGIN_WX, while the else branch
                // sends an empty string. Only this branch's login callback overrides onException
                // to log errors.
                if (!TextUtils.isEmpty(imageName)) {
                    // The handler name and method name are sent to the server as written and pick
                    // the backend operation. Only the WeChat account field is filled, so the query
                    // concerns the WeChat open ID.
                    BindMobileRequest request = new BindMobileRequest("userHandler");
                    request.setMethodName("whetherThirdCccountIsBound");
                    request.setWeChatThirdAccount(info.getOpenId());
                    // enqueue makes the call asynchronous, so loginSuccess returns before the bind
                    // status is known and all further steps happen in success.
                    RetrofitManager.getInstance().getRequestService()
                            .isBindMobile(RetrofitManager.setRequestBody(request))
                            .enqueue(new RequestCallback<BindMobileResult>() {
                                @Override
                                public void success(BindMobileResult result) {
                                    // A null result bean leads to no login, no navigation and no
                                    // message, so the user simply stays on this screen. A failed
                                    // request shows a message instead.
                                    if (result.getResultBean() != null) {
                                        // Only the exact string "1" counts as bound; any other
                                        // value, for example "0", sends the user to phone binding
                                        // instead.
                                        if (result.getResultBean().getIsBind().equals("1")) {
                                            // The response goes to toMain, which decides from its
                                            // code whether the user is saved and the screen
                                            // closed.
                                            Http.LOGIN.LOGIN_WX(info.getOpenId(), nickName, imageName, new SimpleCallback<LoginResult>() {
                                                @Override
                                                public void onResponse(SimpleResponse<LoginResult, String> response) {
                                                    Log.d(TAG, "onResponse() called with: response = [" + response.succeed() + "]");
                                                    toMain(response);
                                                }

                                                @Override
                                                public void onException(Exception throwable) {
                                                    super.onException(throwable);
                                                    Log.e("Main", "error=" + throwable.toString());
                                                }
                                            });
                                        } else {
                                            // Unbound case: the open ID travels under "wechatNum"
                                            // with the nickname and avatar, plus showReturn set to
                                            // false. finish removes this screen, so going back
                                            // does not land here.
                                            Intent it = new Intent(NewLoginActivity.this, NewBindPhoneActivity.class);
                                            it.putExtra("showReturn", false);
                                            it.putExtra("wechatNum", info.getOpenId());
                                            it.putExtra("nickName", nickName);
                                            it.putExtra("imageName", imageName);
                                            Log.e("Main", "showReturn false");
                                            startActivity(it);
                                            finish();
                                        }
                                    }
                                }

                                @Override
                                public void failure(int flag) {
                                    if (flag == RequestCallback.OTHER_ERROR) {
                                        ToastUtils.showToast("其他异常");
                                    }
                                }
                            });
                } else {
                    BindMobileRequest request = new BindMobileRequest("userHandler");
                    request.setMethodName("whetherThirdCccountIsBound");
                    request.setWeChatThirdAccount(info.getOpenId());
                    RetrofitManager.getInstance().getRequestService()
                            .isBindMobile(RetrofitManager.setRequestBody(request))
                            .enqueue(new RequestCallback<BindMobileResult>() {
                                @Override
                                public void success(BindMobileResult result) {
                                    if (result.getResultBean() != null) {
                                        if (result.getResultBean().getIsBind().equals("1")) {
                                            // The profile had no avatar, so an empty string is
                                            // sent in its place.
                                            Http.LOGIN.LOGIN_WX(info.getOpenId(), nickName, "", new SimpleCallback<LoginResult>() {
                                                @Override
                                                public void onResponse(SimpleResponse<LoginResult, String> response) {
                                                    Log.d(TAG, "onResponse() called with: response = [" + response.succeed() + "]");
                                                    toMain(response);
                                                }
                                            });
                                        } else {
                                            // The same hand-off as the bound-avatar branch, except
                                            // that imageName here is empty or null.
                                            Intent it = new Intent(NewLoginActivity.this, NewBindPhoneActivity.class);
                                            it.putExtra("showReturn", false);
                                            it.putExtra("wechatNum", info.getOpenId());
                                            it.putExtra("nickName", nickName);
                                            it.putExtra("imageName", imageName);
                                            Log.e("Main", "showReturn false");
                                            startActivity(it);
                                            finish();
                                        }
                                    }
                                }

                                @Override
                                public void failure(int flag) {
                                    if (flag == RequestCallback.OTHER_ERROR) {
                                        ToastUtils.showToast("其他异常");
                                    }
                                }
                            });
                }
            }

            @Override
            public void socialError(String errorMsg) {
                // Helper errors are only logged; the user gets no message and stays on this
                // screen.
                Log.e(TAG, "socialError() called with: msg = [" + errorMsg + "]");
            }
        });
    }

    /**
     * QQ登录
     */
    public void qqLogin() {
        // Follows wxLogin step for step. The differences are that the open ID goes into the QQ
        // account field and the "qqNum" extra, LOGIN_QQ is called, and no login callback here
        // overrides onException.
        Constants.SocialLogin.socialHelper.loginQQ(this, new SocialLoginCallback() {
            @Override
            public void loginSuccess(ThirdInfoEntity info) {
                thirdInfoEntity = info;
                String nickName = info.getNickname();
                String imageName = info.getAvatar();
                if (!TextUtils.isEmpty(imageName)) {
                    BindMobileRequest request = new BindMobileRequest("userHandler");
                    request.setMethodName("whetherThirdCccountIsBound");
                    // Only the QQ field is set, so the server is asked about the QQ open ID.
                    request.setQqThirdAccount(info.getOpenId());
                    RetrofitManager.getInstance().getRequestService()
                            .isBindMobile(RetrofitManager.setRequestBody(request))
                            .enqueue(new RequestCallback<BindMobileResult>() {
                                @Override
                                public void success(BindMobileResult result) {
                                    if (result.getResultBean() != null) {
                                        if (result.getResultBean().getIsBind().equals("1")) {
                                            Http.LOGIN.LOGIN_QQ(info.getOpenId(), nickName, imageName, new SimpleCallback<LoginResult>() {
                                                @Override
                                                public void onResponse(SimpleResponse<LoginResult, String> response) {
                                                    Log.d(TAG, "onResponse() called with: response = [" + response.succeed() + "]");
                                                    toMain(response);
                                                }
                                            });
                                        } else {
                                            Intent it = new Intent(NewLoginActivity.this, NewBindPhoneActivity.class);
                                            it.putExtra("showReturn", false);
                                            // The open ID is stored under "qqNum" rather than
                                            // "wechatNum", so the receiving screen reads it by a
                                            // different key for each platform.
                                            it.putExtra("qqNum", info.getOpenId());
                                            it.putExtra("nickName", nickName);
                                            it.putExtra("imageName", imageName);
                                            Log.e("Main", "showReturn false");
                                            startActivity(it);
                                            finish();
                                        }
                                    }
                                }

                                @Override
                                public void failure(int flag) {
                                    if (flag == RequestCallback.OTHER_ERROR) {
                                        ToastUtils.showToast("其他异常");
                                    }
                                }
                            });
                } else {
                    BindMobileRequest request = new BindMobileRequest("userHandler");
                    request.setMethodName("whetherThirdCccountIsBound");
                    request.setQqThirdAccount(info.getOpenId());
                    RetrofitManager.getInstance().getRequestService()
                            .isBindMobile(RetrofitManager.setRequestBody(request))
                            .enqueue(new RequestCallback<BindMobileResult>() {
                                @Override
                                public void success(BindMobileResult result) {
                                    if (result.getResultBean() != null) {
                                        if (result.getResultBean().getIsBind().equals("1")) {
                                            // With no avatar, an empty string is sent to LOGIN_QQ
                                            // in its place.
                                            Http.LOGIN.LOGIN_QQ(info.getOpenId(), nickName, "", new SimpleCallback<LoginResult>() {
                                                @Override
                                                public void onResponse(SimpleResponse<LoginResult, String> response) {
                                                    Log.d(TAG, "onResponse() called with: response = [" + response.succeed() + "]");
                                                    toMain(response);
                                                }
                                            });
                                        } else {
                                            Intent it = new Intent(NewLoginActivity.this, NewBindPhoneActivity.class);
                                            it.putExtra("showReturn", false);
                                            it.putExtra("qqNum", info.getOpenId());
                                            it.putExtra("nickName", nickName);
                                            it.putExtra("imageName", imageName);
                                            startActivity(it);
                                            finish();
                                        }
                                    }
                                }

                                @Override
                                public void failure(int flag) {
                                    if (flag == RequestCallback.OTHER_ERROR) {
                                        ToastUtils.showToast("其他异常");
                                    }
                                }
                            });
                }
            }

            @Override
            public void socialError(String errorMsg) {
                Log.d(TAG, "socialError() called with: msg = [" + errorMsg + "]");
            }
        });
    }

    /**
     * All four entries share this handler and are told apart by view ID. Phone login replaces this
     * screen with LoginDetailActivity, and goLayout just closes it without logging in. The social
     * entries leave the screen open until their callbacks finish or navigate.
     */
    @OnClick({R.id.wechatLayout, R.id.mobileLayout, R.id.qqLayout, R.id.goLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wechatLayout:
                wxLogin();
                break;
            case R.id.mobileLayout:
                startActivity(new Intent(NewLoginActivity.this, LoginDetailActivity.class));
                finish();
                break;
            case R.id.qqLayout:
                qqLogin();
                break;
            case R.id.goLayout:
                finish();
                break;
        }
    }

    /**
     * Only a succeeded response whose code is empty, not all digits, or numerically zero counts as
     * a login. For example, codes "", "abc" and "0" save the user, while "1001" shows
     * result.getDesc() and keeps the screen open.
     */
    private void toMain(SimpleResponse<LoginResult, String> response) {
        Log.e(TAG, "toMain: " + String.valueOf(response.succeed()));
        // When the response is not marked succeeded, a fixed message is shown rather than any text
        // from the server.
        if (response.isSucceed()) {
            LoginResult result = response.succeed();
            if (TextUtils.isEmpty(result.getCode()) || !TextUtils.isDigitsOnly(result.getCode()) || Integer.parseInt(result.getCode()) == 0) {
                User user = result.getResultBean();
                // The user is stored before finish, and no result Intent is set, so callers get
                // nothing back through the activity result.
                Constants.UserManager.save(user);
                Log.e("Main", "保存ResultBean信息=" + user.toString());
                finish();
            } else {
                ToastUtils.showToast(result.getDesc());
            }
        } else {
            ToastUtils.showToast("其他异常");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result is forwarded to the social helper. Without this forward the helper never
        // sees results delivered to this activity, and its login callbacks would get nothing.
        super.onActivityResult(requestCode, resultCode, data);
        //第三方登录回调
        Constants.SocialLogin.socialHelper.onActivityResult(requestCode, resultCode, data);
    }
}
