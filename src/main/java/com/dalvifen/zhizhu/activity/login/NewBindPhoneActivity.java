/*
 * Lets a user who arrived with a QQ or WeChat identity attach a phone number, verified by an SMS
 * code. The launching Intent supplies the account details, and text watchers on the phone and code
 * fields update three flags that decide whether the confirm button is drawn black or grey. Each
 * valid phone number also triggers a server check whose answer shows or hides the invite-code row.
 * The captcha view asks the server to send a code and starts a countdown, and sendCaptcha stores
 * the code returned in smsCode. The button handler compares the typed code against smsCode before
 * confirm() submits the bind request, saves the returned user and closes the screen.
 */
package com.dalvifen.zhizhu.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.loginlib.view.CountDownTextView;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.BindPhoneRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.MobileExistRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.LoginResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.MobileExistResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SendCodeResult;
import com.dalvifen.zhizhu.utils.MatchUtils;
import com.dalvifen.zhizhu.utils.ToastUtils;

public class NewBindPhoneActivity extends BaseActivity {
    @BindView(R.id.btn_captcha)
    CountDownTextView btnCaptcha;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.userEdit)
    EditText userEdit;

    @BindView(R.id.et_login_code)
    EditText etLoginCode;
    @BindView(R.id.inviteLayout)
    RelativeLayout inviteLayout;
    @BindView(R.id.invite_edit)
    EditText inviteEdit;

    /**
     * Read from the launching Intent's extras in onCreate, and null when an extra is absent;
     * confirm() forwards them into the bind request.
     */
    private String wechatNum;
    private String qqNum;
    private String nickName;
    private String imageName;

    /**
     * isMobile means the phone field is non-empty, isPhone that it passes MatchUtils.isMobile, and
     * isCode that the code field is non-empty; only all three together give the black button
     * background, but onClick never reads them.
     */
    boolean isMobile = false;
    boolean isPhone = false;
    boolean isCode = false;

    /**
     * Null until a send-code response carrying a result bean arrives; each later successful
     * response overwrites it.
     */
    public String smsCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_bindphone);
        // Must run before the listeners below are attached, because until then every @BindView
        // field is null.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        wechatNum = intent.getStringExtra("wechatNum");
        qqNum = intent.getStringExtra("qqNum");
        nickName = intent.getStringExtra("nickName");
        imageName = intent.getStringExtra("imageName");
        userEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied field clears isMobile but leaves isPhone as it was; the button still
                // turns grey, because this branch sets the background directly.
                if (!TextUtils.isEmpty(editable.toString())) {
                    isMobile = true;
                    Log.e("Main", "isMobile=true");
                    if (MatchUtils.isMobile(editable.toString())) {
                        isPhone = true;
                        // isMobile and isPhone were both just set true, so here the colour depends
                        // only on isCode.
                        if (isPhone && isCode && isMobile) {
                            loginBtn.setBackgroundResource(R.drawable.btn_black);
                        } else {
                            loginBtn.setBackgroundResource(R.drawable.btn_grey);
                        }
                        /** 判断是否注册过 **/
                        MobileExistRequest request = new MobileExistRequest("userHandler");
                        request.setMethodName("ifPhoneNumberExists");
                        request.setPhoneNo(editable.toString());
                        // One existence request is sent for every edit that leaves a valid number,
                        // so typing past a valid number and back triggers a new request each time.
                        RetrofitManager.getInstance().getRequestService().isMobileExists(RetrofitManager.setRequestBody(request))
                                .enqueue(new RequestCallback<MobileExistResult>() {
                            @Override
                            public void success(MobileExistResult result) {
                                // A value of "0" can show the invite row, and any other value
                                // hides it; the flags are read again when the response arrives, so
                                // a number made invalid in the meantime hides the row.
                                if(result.getResultBean().getIfPhoneNumberExists().equals("0")){
                                    if (isMobile && isPhone) {
                                        inviteLayout.animate().alpha(1f).setDuration(300).start();
                                        inviteLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        inviteLayout.animate().alpha(0f).setDuration(300).start();
                                        inviteLayout.setVisibility(View.GONE);
                                    }
                                }else{
                                    inviteLayout.animate().alpha(0f).setDuration(300).start();
                                    inviteLayout.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void failure(int errorCode) {

                            }
                        });
                    } else {
                        // An invalid number sends no existence request, so the invite row keeps
                        // whatever visibility the last response gave it.
                        isPhone = false;
                        loginBtn.setBackgroundResource(R.drawable.btn_grey);
                    }
                } else {
                    isMobile = false;
                    loginBtn.setBackgroundResource(R.drawable.btn_grey);
                }
            }
        });
        etLoginCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    isCode = true;
                } else {
                    isCode = false;
                }
                // Recomputed on every code edit, so a valid phone typed first and a code typed
                // later still ends with a black button.
                if (isPhone && isCode && isMobile) {
                    loginBtn.setBackgroundResource(R.drawable.btn_black);
                } else {
                    loginBtn.setBackgroundResource(R.drawable.btn_grey);
                }
            }
        });
        // The countdown label is driven from onTick below, which rewrites the normal text on each
        // tick, so the countdown text itself is left empty.
        btnCaptcha.setNormalText("发送验证码")
                .setCountDownText("", "")
                .setCloseKeepCountDown(true)
                .setCountDownClickable(false)
                .setShowFormatTime(true)
                .setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                    @Override
                    public void onTick(long allTick) {
                        // The label shows allTick + 1, so a tick value of 58 displays 59, and a
                        // tick of 0 restores the initial label.
                        if (allTick > 0) {
                            btnCaptcha.setNormalText("重新发送 " + (int) (allTick + 1) + "秒");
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
                    //发送验证方法
                    if (MatchUtils.isMobile(userEdit.getText().toString())) {
                        // The countdown starts right after the request is queued, not after it
                        // succeeds, so a failed send still locks the button until the countdown
                        // ends.
                        sendCaptcha();
                        btnCaptcha.startCountDown(59);
                    } else {
                        ToastUtils.showToast("手机号输入不正确");
                    }
                });
    }

    //发送短信验证码
    private void sendCaptcha() {
        Http.CODE.SEND_CODE(userEdit.getText().toString(), new SimpleCallback<SendCodeResult>() {
            @Override
            public void onResponse(SimpleResponse<SendCodeResult, String> response) {
                // The checks run in order (transport success, HTTP 200, non-null body, non-null
                // bean); failing any of the first three returns silently and leaves smsCode
                // unchanged.
                if (!response.isSucceed()) {
                    return;
                }
                if (response.code() != 200) {
                    return;
                }
                SendCodeResult sendCodeResult = response.succeed();
                if (sendCodeResult == null) {
                    return;
                }
                SendCodeResult.ResultBeanBean resultBean = sendCodeResult.getResultBean();
                if (resultBean == null) {
                    // A body without a result bean shows the server's desc text instead of storing
                    // a code.
                    ToastUtils.showToast(sendCodeResult.getDesc());
                    return;
                }
                smsCode = resultBean.getAuthCode();
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                // Network failures surface as a toast with the exception's text; smsCode is not
                // touched.
                ToastUtils.showToast("网络异常=" + e.toString());
            }
        });
    }

    @OnClick({R.id.login_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                String phone = userEdit.getText().toString();
                String inviteCode = etLoginCode.getText().toString();
                // Despite its name, inviteCode holds the typed SMS code; if no code has arrived,
                // smsCode is null and equals returns false, so the user sees the mismatch toast.
                if (inviteCode.equals(smsCode)) {
                    confirm(phone, inviteCode);
                } else {
                    ToastUtils.showToast("验证码输入不正确");
                }
                break;
        }
    }

    private void confirm(String phone, String code) {
        // The invite code is trimmed and always sent, even as an empty string when the invite row
        // is hidden.
        String inviteCode = inviteEdit.getText().toString().trim();
        BindPhoneRequest request = new BindPhoneRequest("userHandler");
        request.setAuthCode(code);
        request.setImageName(imageName);
        // The QQ and WeChat numbers are set only when non-empty, while imageName and nickName are
        // passed on even when null.
        if (!TextUtils.isEmpty(qqNum)) {
            request.setQqNum(qqNum);
        }
        if (!TextUtils.isEmpty(wechatNum)) {
            request.setWechatNum(wechatNum);
        }
        request.setInviteCode(inviteCode);
        request.setNickName(nickName);
        request.setMethodName("tiedToPhoneNumber");
        request.setPhoneNo(phone);
        RetrofitManager.getInstance().getRequestService().bindPhone(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<LoginResult>() {
            @Override
            public void success(LoginResult result) {
                // The returned user is saved before finish(), so the next screen can read it; the
                // failure callback does nothing, which keeps the user on this screen.
                Constants.UserManager.save(result.getResultBean());
                finish();
            }

            @Override
            public void failure(int errorCode) {
            }
        });
    }

    public static final int MSG_RECEIVED_CODE = 1;

    /**
     * When a message's what equals MSG_RECEIVED_CODE, its obj is cast to String and written into
     * the code field, which fires the code watcher and updates isCode.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_RECEIVED_CODE) {
                String verifyCode = (String) msg.obj;
                etLoginCode.setText(verifyCode);
            }
        }

    };


}
