/*
 * Drives a login screen whose views and click handlers are wired by its ViewBinding counterpart.
 * Clicking the mode label switches the form between phone-plus-code and account-plus-password, and
 * that label's current text is what login() and toMain() later read to tell which mode is active.
 * Submitting either registers or logs in through Http. The WX and QQ buttons first obtain a
 * third-party profile, optionally re-upload its avatar, and then log in. toMain() handles the
 * login responses and registToMain() the registration one; each saves the user through
 * Constants.UserManager and finishes the activity once the result is usable.
 */
package com.dalvifen.zhizhu.activity.login.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewBindPhoneActivity;
import com.dalvifen.zhizhu.activity.login.LoginActivity;
import com.dalvifen.zhizhu.activity.main.MainActivity;
import com.dalvifen.zhizhu.activity.webview.ZZWebView;
import com.dalvifen.zhizhu.base.BasePresenter;
import com.dalvifen.zhizhu.lib.loginlib.view.CountDownTextView;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.FileUploadResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.LoginResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.RegisterResult;
import com.dalvifen.zhizhu.model.User;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.io.File;

import net.arvin.socialhelper.callback.SocialLoginCallback;
import net.arvin.socialhelper.entities.ThirdInfoEntity;

public class LoginPresenter extends BasePresenter {

    @BindView(R.id.return_image)
    public ImageView return_iamge;
    @BindView(R.id.tv_login_read)
    TextView tv_login_read;

    @BindView(R.id.et_login_username)
    EditText et_login_username;
    @BindView(R.id.et_login_code)
    EditText et_login_code;
    @BindView(R.id.btn_captcha)
    CountDownTextView mCountDownView;
    @BindView(R.id.tv_login_account)
    TextView tv_login_account;
    @BindView(R.id.login_fast_submit)
    TextView login_fast_submit;

    /**
     * Profile from the most recent WX or QQ login, which toMain copies into the saved user's
     * nickname. Nothing in this class clears it, so a later phone or account login through the
     * same presenter still applies that nickname.
     */
    private ThirdInfoEntity thirdInfoEntity;

    public LoginPresenter(Activity activity) {
        super(activity);
    }

    /**
     * initView runs first so the code field starts as numeric input; initShare has an empty body.
     */
    @Override
    public void init() {
        initView();
        initShare();
    }

    @OnClick(R.id.return_image)
    public void fin() {
        finish();
    }


    /**
     * Toggles the form mode. The label names the mode a click switches to: when it reads "账号登录",
     * the form becomes account/password and the label flips to "手机号登录", and the reverse on the
     * next click. login() and toMain() compare against these same two strings, so all of them must
     * stay in sync.
     */
    @OnClick(R.id.tv_login_account)
    public void accountLogin(TextView view) {

        String tv_login_account = view.getText().toString();

        // Clears the shared code/password field so a code typed in one mode is never submitted as
        // a password in the other, or the reverse.
        et_login_code.setText("");

        Log.d("RONG", "accountLogin() called with: tv_login_account = [" + tv_login_account + "]");
        if (tv_login_account.equals("账号登录")) {
            view.setText("手机号登录");
            et_login_username.setHint("请输入您的账号");
            et_login_code.setHint("请输入密码");
            // The password variation masks the typed text; the else branch restores numeric input
            // for SMS codes.
            et_login_code.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            view.setText("账号登录");
            et_login_username.setHint("请输入您的手机号");
            et_login_code.setHint("请输入验证码");
            et_login_code.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // Uses the label text captured before the flip: entering account mode hides the send-code
        // button, and returning to phone mode shows it again.
        mCountDownView.setVisibility(tv_login_account.equals("账号登录") ? View.GONE : View.VISIBLE);

    }

    @OnClick(R.id.tv_login_read)
    public void readClick() {
        Log.d("RONG", "readClick() called 服务协议");
        ZZWebView.toPrivacy(activity);
    }

    @Override
    public void initView() {
        super.initView();
        // The code field starts numeric for SMS codes; accountLogin switches it to password input
        // in account mode.
        et_login_code.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Submit handler. The button's own text picks the path: "登录" logs in and any other text
     * registers. It does nothing unless hosted by LoginActivity, because the phone and register
     * paths compare the typed code with LoginActivity.smsCode, which RegisterLoginBasePresenter
     * fills when a code is sent.
     */
    @OnClick(R.id.login_fast_submit)
    public void login(TextView view) {
        String btnText = view.getText().toString();
        if (!(activity instanceof LoginActivity)) {
            return;
        }
        LoginActivity loginActivity = (LoginActivity) activity;
        String smsCode = et_login_code.getText().toString();
        String userName = et_login_username.getText().toString();

        Log.d("RONG", "login() called with: view = username [" + userName + "]");

        if (btnText.equals("登录")) {
            // A label offering "账号登录" means phone mode is active, so the typed code is checked
            // locally before any request is made.
            if (tv_login_account.getText().toString().equals("账号登录")) {

                if (!smsCode.equals(loginActivity.smsCode)) {
                    ToastUtils.showToast("验证码不正确");
                    return;
                }
                // The third argument is passed empty. The response goes straight to toMain, which
                // checks success itself.
                Http.LOGIN.LOGIN_PHONE(userName, smsCode, "", new SimpleCallback<LoginResult>() {
                    @Override
                    public void onResponse(SimpleResponse<LoginResult, String> response) {
                        toMain(response);
                    }
                });
            } else {
                Log.d("RONG", "账号登录");

                // In account mode the code field holds the password, so smsCode is sent here as
                // the password.
                Http.LOGIN.LOGIN_ACCOUNT(userName, smsCode, new SimpleCallback<LoginResult>() {
                    @Override
                    public void onResponse(SimpleResponse<LoginResult, String> response) {
                        Log.d("RONG", "onResponse() called with: response = [" + response.succeed() + "]");

                        // The success toast appears before toMain runs, and toMain may still
                        // reject the result because of its code.
                        if (response.isSucceed()) {
                            ToastUtils.showToast("登录成功");
                            toMain(response);
                        } else {
                            ToastUtils.showToast("登录失败");
                        }
                    }

                    @Override
                    public void onException(Exception e) {
                        super.onException(e);
                        Log.e("Main", "error=" + e.toString());
                        ToastUtils.showToast("网络异常" + e.toString());
                    }
                });
            }
        } else {
            //注册
            Log.d("RONG", "注册");
            // Registration also requires the typed code to match the one stored on LoginActivity.
            if (!smsCode.equals(loginActivity.smsCode)) {
                ToastUtils.showToast("验证码不正确");
                return;
            }
            Log.d("RONG", "login() called with: view right code]");
            Http.REGISTER.REGISTER_PHONE(userName, smsCode, new SimpleCallback<RegisterResult>() {
                @Override
                public void onResponse(SimpleResponse<RegisterResult, String> response) {
                    Log.d("RONG", "onResponse() called with: response = [" + response.succeed() + "]");
                    registToMain(response);
                }
            });

        }
    }

    /**
     * On success with a user bean, stores the user, finishes this activity and opens MainActivity.
     * A success without a bean shows the server's description, and a failed response shows a
     * generic error toast.
     */
    private void registToMain(SimpleResponse<RegisterResult, String> response) {
        if (response.isSucceed()) {
            RegisterResult result = response.succeed();
            User resultBeanBean = result.getResultBean();

            if (resultBeanBean == null) {
                ToastUtils.showToast(result.getDesc());
                return;
            }

            Constants.UserManager.save(resultBeanBean);

            finish();
            to(MainActivity.class);
        } else {
            ToastUtils.showToast("其他异常");
        }
    }

    /**
     * Takes a login result, applies the third-party nickname and the account password, and saves
     * the user. It then either sends the user on to bind a phone or simply finishes; it does not
     * open MainActivity itself.
     */
    private void toMain(SimpleResponse<LoginResult, String> response) {
        Log.d("RONG", "toMain: " + String.valueOf(response.succeed()));
        if (response.isSucceed()) {
            LoginResult result = response.succeed();

            // A numeric non-zero code counts as a server error. For example, "1001" shows desc and
            // stops. "0", an empty code, or a non-digit code such as "-1" (the minus sign fails
            // isDigitsOnly) falls through to the bean check.
            if (!TextUtils.isEmpty(result.getCode()) && TextUtils.isDigitsOnly(result.getCode()) && Integer.parseInt(result.getCode()) != 0) {
                ToastUtils.showToast(result.getDesc());
                return;
            }

            User resultBeanBean = result.getResultBean();
            // A missing user bean ends silently: no toast is shown and the activity stays open.
            if (resultBeanBean == null) {
                return;
            }

            ThirdInfoEntity thirdInfoEntity = this.thirdInfoEntity;
            if (thirdInfoEntity != null) {
                // The third-party nickname replaces the server's one only when it is non-empty.
                if (!TextUtils.isEmpty(thirdInfoEntity.getNickname())) {
                    resultBeanBean.realmSet$nickName(this.thirdInfoEntity.getNickname());
                }
            }

            // A label reading "手机号登录" means account mode, so the code field holds the password and
            // it is stored on the user. In phone mode, pwd is left as the server returned it.
            if (tv_login_account.getText().toString().equals("手机号登录"))
                resultBeanBean.realmSet$pwd(et_login_code.getText().toString());

            Constants.UserManager.save(resultBeanBean);

            SharedPreferences sharedPreferences =
                    activity.getSharedPreferences("LastLoginTime", Context.MODE_PRIVATE);
            String lastLoginTime = sharedPreferences.getString("LoginTime", "");
            boolean todayLogin = TextUtils.isEmpty(lastLoginTime);

            // When the account has no phone number, NewBindPhoneActivity opens with showReturn
            // false. Either way, this activity finishes right after.
            if (TextUtils.isEmpty(resultBeanBean.realmGet$phoneNo())) {
                Intent intent = new Intent(activity, NewBindPhoneActivity.class);
                intent.putExtra("showReturn", false);
                Log.e("Main", "showReturn false");
                activity.startActivity(intent);
            } else {
                Log.e("Main", "打印手机号=" + resultBeanBean.realmGet$phoneNo());
            }
            finish();
        } else {
            ToastUtils.showToast("其他异常");
        }
    }

    private void initShare() {
    }

    /**
     * Starts WX login through the shared socialHelper, whose result arrives through
     * onActivityResult below. On success the profile is kept, and the login request is sent either
     * directly with no image or after the avatar has been re-uploaded to the server.
     */
    @OnClick({R.id.iv_login_wx})
    public void wxLogin() {
        Constants.SocialLogin.socialHelper.loginWX(activity, new SocialLoginCallback() {
            @Override
            public void loginSuccess(final ThirdInfoEntity info) {
                LoginPresenter.this.thirdInfoEntity = info;
                final String thirdNickName = info.getNickname();
                final String thirdImageUrl = info.getAvatar();


                // With no avatar, logs in at once with an empty image name.
                if (TextUtils.isEmpty(thirdImageUrl)) {
                    Log.d("RONG", "loginSuccess() called with: info = [" + info + "]");
                    Http.LOGIN.LOGIN_WX(info.getOpenId(), thirdNickName, "", new SimpleCallback<LoginResult>() {
                        @Override
                        public void onResponse(SimpleResponse<LoginResult, String> response) {
                            Log.d("RONG", "onResponse() called with: response = [" + response.succeed() + "]");
                            toMain(response);
                        }
                    });
                } else {
                    // With an avatar, downloads it as a png to a local file, uploads that file
                    // with "0", and logs in with the image name the upload returns. If the upload
                    // response has no result or no bean, the name stays empty and login still goes
                    // ahead.
                    Http.Media.downloadImageFile(thirdImageUrl, "png", new com.yanzhenjie.kalle.download.SimpleCallback() {
                        @Override
                        public void onFinish(String localPath) {
                            super.onFinish(localPath);
                            Http.Media.upload(new SimpleCallback<FileUploadResult>() {
                                @Override
                                public void onResponse(SimpleResponse<FileUploadResult, String> response) {
                                    FileUploadResult result = response.succeed();
                                    String thirdImageUrl = "";
                                    FileUploadResult.ResultBeanBean bean = result == null ? null : result.getResultBean();
                                    if (bean != null) {
                                        thirdImageUrl = bean.getImageName();
                                        String netImageUrl = bean.getImageUrl();
                                    }

                                    Log.d("RONG", "loginSuccess() called with: info = [" + info + "]");
                                    // The login request carries the uploaded image name, not its
                                    // URL.
                                    Http.LOGIN.LOGIN_WX(info.getOpenId(), thirdNickName, thirdImageUrl, new SimpleCallback<LoginResult>() {
                                        @Override
                                        public void onResponse(SimpleResponse<LoginResult, String> response) {
                                            Log.d("RONG", "onResponse() called with: response = [" + response.succeed() + "]");
                                            toMain(response);
                                        }
                                    });
                                }
                            }, "0", new File(localPath));
                        }
                    });
                }
            }

            @Override
            public void socialError(String msg) {
                Log.d("RONG", "socialError() called with: msg = [" + msg + "]");
            }
        });

    }
    /**
     * Same flow as wxLogin, but against the QQ endpoints: direct login when there is no avatar,
     * otherwise download, upload and log in with the returned image name.
     */
    @OnClick({R.id.iv_login_qq})
    public void qqLogin() {
        Constants.SocialLogin.socialHelper.loginQQ(activity, new SocialLoginCallback() {
            @Override
            public void loginSuccess(final ThirdInfoEntity info) {
                LoginPresenter.this.thirdInfoEntity = info;
                Log.d("RONG", "loginSuccess() called with: info = [" + info + "]");
                final String thirdNickName = info.getNickname();
                String thirdImageUrl = info.getAvatar();

                if (TextUtils.isEmpty(thirdImageUrl)) {
                    Http.LOGIN.LOGIN_QQ(info.getOpenId(), thirdNickName, "", new SimpleCallback<LoginResult>() {
                        @Override
                        public void onResponse(SimpleResponse<LoginResult, String> response) {
                            Log.d("RONG", "onResponse() called with: response = [" + response.succeed() + "]");
                            toMain(response);
                        }
                    });

                } else {
                    Http.Media.downloadImageFile(thirdImageUrl, "png", new com.yanzhenjie.kalle.download.SimpleCallback() {
                        @Override
                        public void onFinish(String localPath) {
                            super.onFinish(localPath);
                            Http.Media.upload(new SimpleCallback<FileUploadResult>() {
                                @Override
                                public void onResponse(SimpleResponse<FileUploadResult, String> response) {
                                    FileUploadResult result = response.succeed();
                                    String thirdImageUrl = "";
                                    FileUploadResult.ResultBeanBean bean = result == null ? null : result.getResultBean();
                                    if (bean != null) {
                                        thirdImageUrl = bean.getImageName();
                                        String netImageUrl = bean.getImageUrl();
                                    }

                                    Http.LOGIN.LOGIN_QQ(info.getOpenId(), thirdNickName, thirdImageUrl, new SimpleCallback<LoginResult>() {
                                        @Override
                                        public void onResponse(SimpleResponse<LoginResult, String> response) {
                                            Log.d("RONG", "onResponse() called with: response = [" + response.succeed() + "]");
                                            toMain(response);
                                        }
                                    });
                                }
                            }, "0", new File(localPath));
                        }
                    });
                }

            }

            @Override
            public void socialError(String msg) {
                Log.d("RONG", "socialError() called with: msg = [" + msg + "]");

            }
        });
    }

    /**
     * Forwards activity results to socialHelper so the WX and QQ flows started above can deliver
     * loginSuccess or socialError. The host activity's results must reach this method for either
     * social login to finish.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Constants.SocialLogin.socialHelper.onActivityResult(requestCode, resultCode, data);
    }


}
