/*
 * Lets a user sign in with a phone number and SMS code, with a phone number and password, or
 * through WeChat or QQ; the trans_tv toggle switches between the first two modes through
 * transType. Text watchers on the phone and code fields keep three flags that decide whether the
 * login button is drawn black or grey. A valid number also triggers a server check that shows the
 * invite-code row for unknown numbers in code mode. Every login path ends in toMain, while
 * third-party logins first ask the server whether the account is bound.
 */
package com.dalvifen.zhizhu.activity.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.webview.ZZWebView;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.loginlib.view.CountDownTextView;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.BindMobileRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.MobileExistRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.BindMobileResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.LoginResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.MobileExistResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SendCodeResult;
import com.dalvifen.zhizhu.utils.MatchUtils;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;

import net.arvin.socialhelper.callback.SocialLoginCallback;
import net.arvin.socialhelper.entities.ThirdInfoEntity;

public class LoginDetailActivity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate, so they are null until
     * setContentView and bind have both run.
     */
    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.trans_tv)
    TextView transTv;
    @BindView(R.id.userEdit)
    EditText userEdit;
    @BindView(R.id.et_login_code)
    EditText etLoginCode;
    @BindView(R.id.invite_edit)
    EditText inviteEdit;
    @BindView(R.id.inviteLayout)
    RelativeLayout inviteLayout;
    @BindView(R.id.btn_captcha)
    CountDownTextView btnCaptcha;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.qq_img)
    ImageView qqImg;
    @BindView(R.id.wechat_img)
    ImageView wechatImg;
    @BindView(R.id.serviceTv)
    TextView serviceTv;
    @BindView(R.id.root)
    FrameLayout root;
    /**
     * isMobile means the phone field is non-empty, isPhone means its text passes
     * MatchUtils.isMobile, and isCode means the code field is non-empty. Only all three together
     * turn the login button black; the flags change the button's look, while login() reads the
     * fields directly.
     */
    boolean isMobile = false;
    boolean isPhone = false;
    boolean isCode = false;
    /**
     * 1 selects SMS-code login and 2 selects password login, as set by the trans_tv toggle. It
     * picks the request made in login() and whether the invite row may appear.
     */
    int transType = 1;
    /**
     * Set from the send-code response. Before any code has been sent it is null, and
     * String.equals(null) is false, so every code-mode login attempt is refused until then.
     */
    public String smsCode;
    public static final int MSG_RECEIVED_CODE = 1;
    /**
     * Holds the account most recently returned by a successful WeChat or QQ login.
     */
    private ThirdInfoEntity thirdInfoEntity;
    // 收到验证码后填入输入框
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_RECEIVED_CODE) {
                String code = (String) msg.obj;
                etLoginCode.setText(code);
            }
        }
    };

    @Override
    @SuppressLint("MissingPermission")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_detail);
        ButterKnife.bind(this);
        // Pads the root by the status bar height so content starts below the bar. For example, a
        // 72 px bar gives 72 px of top padding.
        root.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        RxPermissions rxPermissions = new RxPermissions(this);
        // With phone-state permission, the device's own number is pre-filled. A number containing
        // "+86" loses its first three characters, so "+8613800000000" becomes "13800000000", and
        // isMobile is set directly. Nothing is filled when the number is null or empty.
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS).subscribe(granted -> {
            if (granted) {
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    String number = telephonyManager.getLine1Number();
                    if (!TextUtils.isEmpty(number)) {
                        if (!number.contains("+86")) {
                            userEdit.setText(number);
                        } else {
                            userEdit.setText(number.substring(3, number.length()));
                        }
                        isMobile = true;
                    }
                }
            }
        });


        // Called on every edit of the phone field, including the programmatic setText calls made
        // by the mode toggle and the pre-fill.
        userEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text clears isMobile and greys the button. Non-empty text sets isMobile. A
                // number that then fails MatchUtils.isMobile clears isPhone and greys the button;
                // one that passes sets isPhone and recolours the button from all three flags.
                if (!TextUtils.isEmpty(editable.toString())) {
                    isMobile = true;
                    Log.e("Main", "isMobile=true");
                    if (MatchUtils.isMobile(editable.toString())) {
                        isPhone = true;
                        if (isPhone && isCode && isMobile) {
                            loginBtn.setBackgroundResource(R.drawable.btn_black);
                        } else {
                            loginBtn.setBackgroundResource(R.drawable.btn_grey);
                        }
                        // Each edit that yields a valid number sends its own ifPhoneNumberExists
                        // request. Each answer is applied using the flags and transType as they
                        // stand when it arrives.
                        MobileExistRequest mobileExistRequest = new MobileExistRequest("userHandler");
                        mobileExistRequest.setMethodName("ifPhoneNumberExists");
                        mobileExistRequest.setPhoneNo(editable.toString());
                        RetrofitManager.getInstance().getRequestService()
                                .isMobileExists(RetrofitManager.setRequestBody(mobileExistRequest))
                                .enqueue(new RequestCallback<MobileExistResult>() {
                                    @Override
                                    public void success(MobileExistResult result) {
                                        // An answer of "0" fades the invite row in over 300 ms,
                                        // but only while the field still holds a valid number and
                                        // code mode is on. Any other answer, or password mode,
                                        // fades it out and sets it GONE.
                                        if (result.getResultBean().getIfPhoneNumberExists().equals("0")) {
                                            if (isMobile && isPhone
                                                    && transType == 1) {
                                                inviteLayout.animate().alpha(1f).setDuration(300).start();
                                                inviteLayout.setVisibility(View.VISIBLE);
                                            } else {
                                                inviteLayout.animate().alpha(0f).setDuration(300).start();
                                                inviteLayout.setVisibility(View.GONE);
                                            }
                                        } else {
                                            inviteLayout.animate().alpha(0f).setDuration(300).start();
                                            inviteLayout.setVisibility(View.GONE);
                                        }
                                    }

                                    @Override
                                    public void failure(int code) {

                                    }
                                });
                    } else {
                        isPhone = false;
                        loginBtn.setBackgroundResource(R.drawable.btn_grey);
                    }
                } else {
                    isMobile = false;
                    loginBtn.setBackgroundResource(R.drawable.btn_grey);
                }
            }
        });
        // Keeps isCode in step with the code field, whose text is the SMS code in mode 1 and the
        // password in mode 2.
        etLoginCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button colour is recomputed here as well, so an edit in either field can
                // turn it black once all three flags are true.
                if (!TextUtils.isEmpty(editable.toString())) {
                    isCode = true;
                } else {
                    isCode = false;
                }
                if (isPhone && isCode && isMobile) {
                    loginBtn.setBackgroundResource(R.drawable.btn_black);
                } else {
                    loginBtn.setBackgroundResource(R.drawable.btn_grey);
                }
            }
        });
        //设置未倒计时的自定义文本(包含倒计时中如何隐藏,结束关闭倒计时的相关设置)
        btnCaptcha
                .setNormalText("发送验证码")
                .setCountDownText("", "")
                .setCloseKeepCountDown(true)
                .setCountDownClickable(false)
                .setShowFormatTime(true)
                .setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                    // Shows the reported remaining value plus one in the resend label; at zero or
                    // below, the normal send label is restored.
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (millisUntilFinished > 0) {
                            btnCaptcha.setNormalText("重新发送 " + (int) (millisUntilFinished + 1) + "秒");
                        } else {
                            btnCaptcha.setNormalText("发送验证码");
                        }
                    }
                })
                .setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                    @Override
                    public void onFinish() {

                    }
                })
                .setOnClickListener(view -> {
                    // A code is requested only for a number that passes MatchUtils.isMobile. The
                    // 59 countdown starts at once, without waiting for the request's response.
                    if (MatchUtils.isMobile(userEdit.getText().toString())) {
                        sendCaptcha();
                        btnCaptcha.startCountDown(59);
                    } else {
                        ToastUtils.showToast("手机号输入不正确");
                    }
                });
    }

    /**
     * Requests an SMS code for the typed number and keeps the code the server returns in smsCode
     * for login(). An unsuccessful response, a status other than 200, or a null body is dropped
     * with no message. A body without a result bean shows its desc text, and a network exception
     * shows a toast with the exception text.
     */
    private void sendCaptcha() {
        Http.CODE.SEND_CODE(userEdit.getText().toString(), new SimpleCallback<SendCodeResult>() {
            @Override
            public void onResponse(SimpleResponse<SendCodeResult, String> response) {
                if (!response.isSucceed()) {
                    return;
                }
                if (response.code() == 200) {
                    SendCodeResult result = response.succeed();
                    if (result == null) {
                        return;
                    }
                    SendCodeResult.ResultBeanBean resultBeanBean = result.getResultBean();
                    if (resultBeanBean == null) {
                        ToastUtils.showToast(result.getDesc());
                        return;
                    }
                    smsCode = resultBeanBean.getAuthCode();
                }

            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                ToastUtils.showToast("网络异常=" + e.toString());
            }
        });
    }

    /**
     * One click handler for six views, dispatched by view id.
     */
    @OnClick({R.id.qq_img, R.id.return_img, R.id.login_btn, R.id.serviceTv, R.id.trans_tv, R.id.wechat_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qq_img:
                qqLogin();
                break;
            case R.id.return_img:
                finish();
                break;
            case R.id.login_btn:
                login();
                break;
            case R.id.serviceTv:
                ZZWebView.toService(this);
                break;
            case R.id.trans_tv:
                // Switching modes clears both fields, which fires their watchers, resets isMobile
                // and isCode, and greys the button. Password mode hides the send button and invite
                // row and masks the second field. Code mode shows the send button and makes the
                // second field numeric and unmasked; the invite row comes back only after a later
                // phone-existence check.
                if (transType == 1) {
                    transType = 2;
                    transTv.setText("验证码登录");
                    titleTv.setText("手机密码登录");
                    inviteLayout.setVisibility(View.GONE);
                    loginBtn.setBackgroundResource(R.drawable.btn_grey);
                    userEdit.setText("");
                    etLoginCode.setText("");
                    etLoginCode.setHint("输入密码");
                    btnCaptcha.setVisibility(View.GONE);
                    userEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                    etLoginCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
                    etLoginCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    transType = 1;
                    transTv.setText("手机密码登录");
                    titleTv.setText("验证码登录");
                    loginBtn.setBackgroundResource(R.drawable.btn_grey);
                    userEdit.setText("");
                    etLoginCode.setText("");
                    etLoginCode.setHint("输入验证码");
                    btnCaptcha.setVisibility(View.VISIBLE);
                    userEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                    etLoginCode.setInputType(InputType.TYPE_CLASS_NUMBER);
                    etLoginCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.wechat_img:
                wxLogin();
                break;
        }
    }

    private void login() {
        // Both fields are trimmed. In password mode the second field holds the password.
        String user = userEdit.getText().toString().trim();
        String code = etLoginCode.getText().toString().trim();
        if (transType == 1) {
            // Code mode checks the typed code against smsCode on the device before any request. A
            // match calls LOGIN_PHONE with the phone, the code and the trimmed invite code; a
            // mismatch only shows a toast.
            if (code.equals(smsCode)) {
                Http.LOGIN.LOGIN_PHONE(user, code, inviteEdit.getText().toString().trim(),
                        new SimpleCallback<LoginResult>() {
                            @Override
                            public void onResponse(SimpleResponse<LoginResult, String> response) {
                                // The response goes straight to toMain, which handles both success
                                // and failure.
                                toMain(response);
                            }
                        });
            } else {
                ToastUtils.showToast("输入验证码有误");
            }
        } else {
            // In password mode an unsuccessful response shows a generic failure toast instead of
            // reaching toMain. Exceptions are logged and shown with their text.
            Http.LOGIN.LOGIN_ACCOUNT(user, code, new SimpleCallback<LoginResult>() {
                @Override
                public void onResponse(SimpleResponse<LoginResult, String> response) {
                    if (response.isSucceed()) {
                        toMain(response);
                    } else {
                        ToastUtils.showToast("登录失败");
                    }
                }

                @Override
                public void onException(Exception e) {
                    super.onException(e);
                    Log.e("Main","error="+e.toString());
                    ToastUtils.showToast("网络异常" + e.toString());
                }
            });
        }
    }


    /**
     * Starts WeChat login through the shared social helper. On success it asks the server, through
     * whetherThirdCccountIsBound with the openId as the WeChat account, whether that account is
     * bound. A bound account logs in with LOGIN_WX; an unbound one opens NewBindPhoneActivity and
     * this screen finishes. The two branches differ only in the avatar sent to LOGIN_WX: the
     * avatar itself when it is non-empty, otherwise an empty string.
     */
    public void wxLogin() {
        Constants.SocialLogin.socialHelper.loginWX(this, new SocialLoginCallback() {
            @Override
            public void loginSuccess(ThirdInfoEntity entity) {
                LoginDetailActivity.this.thirdInfoEntity = entity;
                String nickName = entity.getNickname();
                String imageName = entity.getAvatar();
                if (!TextUtils.isEmpty(imageName)) {
                    final BindMobileRequest bindMobileRequest = new BindMobileRequest("userHandler");
                    bindMobileRequest.setMethodName("whetherThirdCccountIsBound");
                    bindMobileRequest.setWeChatThirdAccount(entity.getOpenId());
                    RetrofitManager.getInstance().getRequestService()
                            .isBindMobile(RetrofitManager.setRequestBody(bindMobileRequest))
                            .enqueue(new RequestCallback<BindMobileResult>() {
                                @Override
                                public void success(BindMobileResult result) {
                                    // A null result bean ends the flow with no message. isBind "1"
                                    // means bound, and any other value leads to the binding
                                    // screen.
                                    if (result.getResultBean() != null) {
                                        if (result.getResultBean().getIsBind().equals("1")) {
                                            Http.LOGIN.LOGIN_WX(entity.getOpenId(), nickName, imageName, new SimpleCallback<LoginResult>() {
                                                @Override
                                                public void onResponse(SimpleResponse<LoginResult, String> response) {
                                                    toMain(response);
                                                }
                                            });
                                        } else {
                                            // The binding screen gets showReturn false, the openId
                                            // under wechatNum, and the nickname and avatar. This
                                            // activity then finishes, so back does not return
                                            // here.
                                            Intent i = new Intent(LoginDetailActivity.this, NewBindPhoneActivity.class);
                                            i.putExtra("showReturn", false);
                                            i.putExtra("wechatNum", entity.getOpenId());
                                            i.putExtra("nickName", nickName);
                                            i.putExtra("imageName", imageName);
                                            Log.e("Main", "showReturn false");
                                            startActivity(i);
                                            finish();
                                        }
                                    }
                                }

                                @Override
                                public void failure(int code) {
                                    // Only OTHER_ERROR failures show a toast; other failure codes
                                    // pass silently.
                                    if (code == RequestCallback.OTHER_ERROR) {
                                        ToastUtils.showToast("其他异常");
                                    }
                                }
                            });
                } else {
                    // The avatar is empty in this branch, so LOGIN_WX receives "" for it. The
                    // binding screen still gets the same empty avatar value.
                    final BindMobileRequest bindMobileRequest = new BindMobileRequest("userHandler");
                    bindMobileRequest.setMethodName("whetherThirdCccountIsBound");
                    bindMobileRequest.setWeChatThirdAccount(entity.getOpenId());
                    RetrofitManager.getInstance().getRequestService()
                            .isBindMobile(RetrofitManager.setRequestBody(bindMobileRequest))
                            .enqueue(new RequestCallback<BindMobileResult>() {
                                @Override
                                public void success(BindMobileResult result) {
                                    if (result.getResultBean() != null) {
                                        if (result.getResultBean().getIsBind().equals("1")) {
                                            Http.LOGIN.LOGIN_WX(entity.getOpenId(), nickName, "", new SimpleCallback<LoginResult>() {
                                                @Override
                                                public void onResponse(SimpleResponse<LoginResult, String> response) {
                                                    toMain(response);
                                                }
                                            });
                                        } else {
                                            Intent i = new Intent(LoginDetailActivity.this, NewBindPhoneActivity.class);
                                            i.putExtra("showReturn", false);
                                            i.putExtra("wechatNum", entity.getOpenId());
                                            i.putExtra("nickName", nickName);
                                            i.putExtra("imageName", imageName);
                                            Log.e("Main", "showReturn false");
                                            startActivity(i);
                                            finish();
                                        }
                                    }
                                }

                                @Override
                                public void failure(int code) {
                                    if (code == RequestCallback.OTHER_ERROR) {
                                        ToastUtils.showToast("其他异常");
                                    }
                                }
                            });
                }
            }

            @Override
            public void socialError(String errMsg) {

            }
        });
    }

    /**
     * Follows the same flow as wxLogin but for QQ. The openId goes into the QQ account field of
     * the bind check, LOGIN_QQ logs in bound accounts, and unbound ones reach NewBindPhoneActivity
     * with the openId under qqNum.
     */
    public void qqLogin() {
        Constants.SocialLogin.socialHelper.loginQQ(this, new SocialLoginCallback() {
            @Override
            public void loginSuccess(ThirdInfoEntity entity) {
                LoginDetailActivity.this.thirdInfoEntity = entity;
                String nickName = entity.getNickname();
                String imageName = entity.getAvatar();
                if (!TextUtils.isEmpty(imageName)) {
                    final BindMobileRequest bindMobileRequest = new BindMobileRequest("userHandler");
                    bindMobileRequest.setMethodName("whetherThirdCccountIsBound");
                    bindMobileRequest.setQqThirdAccount(entity.getOpenId());
                    RetrofitManager.getInstance().getRequestService()
                            .isBindMobile(RetrofitManager.setRequestBody(bindMobileRequest))
                            .enqueue(new RequestCallback<BindMobileResult>() {
                                @Override
                                public void success(BindMobileResult result) {
                                    if (result.getResultBean() != null) {
                                        if (result.getResultBean().getIsBind().equals("1")) {
                                            Http.LOGIN.LOGIN_QQ(entity.getOpenId(), nickName, imageName, new SimpleCallback<LoginResult>() {
                                                @Override
                                                public void onResponse(SimpleResponse<LoginResult, String> response) {
                                                    toMain(response);
                                                }
                                            });
                                        } else {
                                            Intent i = new Intent(LoginDetailActivity.this, NewBindPhoneActivity.class);
                                            i.putExtra("showReturn", false);
                                            i.putExtra("qqNum", entity.getOpenId());
                                            i.putExtra("nickName", nickName);
                                            i.putExtra("imageName", imageName);
                                            Log.e("Main", "showReturn false");
                                            startActivity(i);
                                            finish();
                                        }
                                    }
                                }

                                @Override
                                public void failure(int code) {
                                    if (code == RequestCallback.OTHER_ERROR) {
                                        ToastUtils.showToast("其他异常");
                                    }
                                }
                            });
                } else {
                    // No avatar here, so LOGIN_QQ receives an empty string in place of it.
                    final BindMobileRequest bindMobileRequest = new BindMobileRequest("userHandler");
                    bindMobileRequest.setMethodName("whetherThirdCccountIsBound");
                    bindMobileRequest.setQqThirdAccount(entity.getOpenId());
                    RetrofitManager.getInstance().getRequestService()
                            .isBindMobile(RetrofitManager.setRequestBody(bindMobileRequest))
                            .enqueue(new RequestCallback<BindMobileResult>() {
                                @Override
                                public void success(BindMobileResult result) {
                                    if (result.getResultBean() != null) {
                                        if (result.getResultBean().getIsBind().equals("1")) {
                                            Http.LOGIN.LOGIN_QQ(entity.getOpenId(), nickName, "", new SimpleCallback<LoginResult>() {
                                                @Override
                                                public void onResponse(SimpleResponse<LoginResult, String> response) {
                                                    toMain(response);
                                                }
                                            });
                                        } else {
                                            Intent i = new Intent(LoginDetailActivity.this, NewBindPhoneActivity.class);
                                            i.putExtra("showReturn", false);
                                            i.putExtra("qqNum", entity.getOpenId());
                                            i.putExtra("nickName", nickName);
                                            i.putExtra("imageName", imageName);
                                            Log.e("Main", "showReturn false");
                                            startActivity(i);
                                            finish();
                                        }
                                    }
                                }

                                @Override
                                public void failure(int code) {
                                    if (code == RequestCallback.OTHER_ERROR) {
                                        ToastUtils.showToast("其他异常");
                                    }
                                }
                            });
                }
            }

            @Override
            public void socialError(String errMsg) {

            }
        });
    }

    /**
     * The common end of every login. A successful response whose code is non-empty, all digits and
     * not zero shows its desc and stops. Otherwise the result bean is saved through
     * Constants.UserManager and the screen finishes. For example, "0", "" or "E1" saves and
     * finishes, while "1002" shows the desc. A digit string beyond int range makes
     * Integer.parseInt throw. An unsuccessful response shows a generic error toast.
     */
    private void toMain(SimpleResponse<LoginResult, String> response) {
        if (response.isSucceed()) {
            LoginResult loginResult = response.succeed();
            if (!TextUtils.isEmpty(loginResult.getCode()) && TextUtils.isDigitsOnly(loginResult.getCode()) && Integer.parseInt(loginResult.getCode()) != 0) {
                ToastUtils.showToast(loginResult.getDesc());
                return;
            }
            Constants.UserManager.save(loginResult.getResultBean());
            finish();
        } else {
            ToastUtils.showToast("其他异常");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the shared social helper, so the WeChat and QQ logins
        // started from this activity can receive results returned to it.
        Constants.SocialLogin.socialHelper.onActivityResult(requestCode, resultCode, data);
    }

}
